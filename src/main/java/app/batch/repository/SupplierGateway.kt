/*
 * Loads a user's suppliers with two GraphQL queries on ioDispatcher: the user's team memberships
 * give supplier ids, and those ids then fetch the suppliers. dataAssertNoErrors throws when a
 * response carries errors, so a failure in either query ends the call.
 */
package app.batch.repository

import app.sca.AvailableSuppliersQuery
import app.sca.TeamMember
import app.scan.jwt.Supplier
import app.supplier.SuppliersByIdQuery
import inputs.FindSupplierByIdInput
import kotlinx.coroutines.withContext

/**
 * The suppliers the user with [email] works for: their ids (availableSuppliersForExtranetUser),
 * then the suppliers themselves (suppliersById), from the gateway.
 */
suspend fun SupplierRepositories.loadDeliverySuppliers(email: String): List<Supplier> = withContext(ioDispatcher) {
    val client = gatewayRepository.apolloClient
    val user = client.query(AvailableSuppliersQuery(email)).execute().dataAssertNoErrors.supplierUserByEmail
    // An unknown user yields no ids, and distinct drops repeated memberships of one supplier.
    val ids = user?.teamMembers.orEmpty().map { (it as TeamMember).supplierId }.distinct()
    // With no ids, the second query is skipped and the result is empty.
    if (ids.isEmpty()) {
        emptyList()
    } else {
        // Each supplier id is parsed with toInt, which throws NumberFormatException for a
        // non-numeric id.
        client.query(SuppliersByIdQuery(FindSupplierByIdInput(ids))).execute().dataAssertNoErrors
            .scaSupplier.findSupplierById.suppliers
            .map { Supplier(it.id.toInt(), it.name, it.shortName) }
    }
}
