/*
 * Runs AvailableSuppliersQuery with partNumber and returns the supplierId of every team member.
 * Null is returned when data, supplierUserByEmail or teamMembers is missing.
 */
package app.boxes

import app.boxes.OrderMutationSource as CheckoutViewModel
import app.sca.AvailableSuppliersQuery
import app.sca.TeamMember
import app.sca.SupplierUserData
import app.util.checkErrors
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.CoroutineScope

class PartNumberLoader(
    private val partNumber: String,
    private val client: CheckoutViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope): List<Int>? {
        // Each team member is cast to TeamMember, so a null or differently typed entry throws
        // instead of being skipped.
        return client.apolloClient
            .query(
                AvailableSuppliersQuery(partNumber)
            )
            .execute()
            .apply(ApolloResponse<SupplierUserData>::checkErrors)
            .data
            ?.supplierUserByEmail
            ?.teamMembers
            ?.map { (it as TeamMember).supplierId }
    }
}
