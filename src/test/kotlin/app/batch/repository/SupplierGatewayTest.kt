/*
 * Checks that SupplierRepositories, over an Apollo client pointed at the gateway URL of the server
 * from Stubs.start(), returns a known e-mail's suppliers in a fixed order and an empty list for an
 * e-mail with none.
 */
package app.batch.repository

import app.boxes.OrderMutationSource
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.Stubs

/** The supplier list of sign-in: the user's supplier ids by e-mail, then those suppliers (GraphQL stand-in). */
class SupplierGatewayTest {
    /**
     * JUnit builds a new instance for each test method, so each test starts its own server, and
     * stop() shuts it down after the test.
     */
    private val stubs = Stubs.start()

    @After
    fun stop() = stubs.stop()

    @Test
    fun loadsTheSuppliersOfTheUsersEmail() = runBlocking {
        val client = ApolloClient.Builder().serverUrl(stubs.gatewayUrl).build()
        val repositories = SupplierRepositories(OrderMutationSource(client, Dispatchers.IO), null, Dispatchers.IO)
        val suppliers = repositories.loadDeliverySuppliers("anna.lind@northwind.example")
        // Compares id and short-name pairs, so both the order and the content of the list must
        // match.
        assertEquals(listOf(1001 to "NWF", 1002 to "BHG"), suppliers.map { it.id to it.shortName })
        assertEquals(emptyList<Any>(), repositories.loadDeliverySuppliers("nobody@nowhere.example"))
    }
}
