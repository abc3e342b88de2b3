/*
 * Fetches order details for the given entries under the stored supplier and maps each returned row
 * to a RemoteOrderDetails.
 */
package app.boxes

import result.RemoteOrderDetails
import app.orders.GetOrderDetailsQuery
import app.orders.input.OrderFilters
import app.util.ResponseChecker

class FetchPalletEntitiesAction(private val service: OrderRepository, private val entries: List<Any>) {
    suspend operator fun invoke(): List<RemoteOrderDetails> {
        // Throws NullPointerException if no supplier is stored.
        val supplier = service.prefs.getSupplier()!!.id
        val query = GetOrderDetailsQuery(OrderFilters(supplier, entries))
        // builds the call on the client and executes it
        val response = service.apolloClient.query(query).execute()

        ResponseChecker.check(response)
        val data = response.data
        // Null rows are dropped, a missing parcel count becomes 0 and a missing warehouse name an
        // empty string; a null anywhere above the rows gives an empty list instead of an error.
        return data?.orderManagement?.orderDetails?.orderDetailsData?.filterNotNull()?.map {
            RemoteOrderDetails(
                it.poNumber,
                it.totalParcelCount ?: 0,
                it.warehouse.name ?: ""
            )
        } ?: listOf()
    }
}
