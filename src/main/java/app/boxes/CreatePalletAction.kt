/*
 * Creates a pallet on the server through a GraphQL mutation and returns its id, following the same
 * steps as the drop trailer creation but with pallet input and result types.
 */
package app.boxes

import com.apollographql.apollo3.api.Optional.Absent
import com.apollographql.apollo3.api.Optional.Present
import app.sca.CreatePalletMutation
import app.util.ResponseChecker
import app.warehouse.input.ScaCreatePalletInput
import com.eldaza.partners.scan.exception.ContainerException

class CreatePalletAction(
    private val externalId: String?,
    private val entries: List<Any>,
    private val client: OrderSearchSource,
    private val batchId: String
) {
    suspend operator fun invoke(): String {
        // Absent marks the optional value as absent, Present wraps a present one
        val externalIdTemp = if (externalId == null) Absent else Present(externalId)

        val input = ScaCreatePalletInput(externalIdTemp, entries)
        val mutation = CreatePalletMutation(input)
        // builds the call on the client and executes it
        val response = client.apolloClient.mutation(mutation).execute()

        ResponseChecker.check(response)
        val data = response.data
        val id = data?.scaPallet?.createPallet?.pallet?.id
        // The batch id is used only in the failure message and is not sent with the mutation.
        return id ?: throw ContainerException.CreateRemotePalletFailure("Could not create pallet for batch $batchId is NULL")
    }
}
