package app.boxes

import result.RemoteOrder
import result.RemoteOrderDetails
import kotlinx.coroutines.withContext

/** Today's orders of the stored supplier, with their shipment details. */
interface OrderApiRepository {
    suspend fun getOrders(statuses: List<*>, limit: Int): List<RemoteOrder>
}

/** The suspending bodies of OrderRepository's calls, run on its ioDispatcher. */
object OrderCalls {
    @JvmStatic
    suspend fun getOrders(source: OrderRepository, statuses: List<*>, limit: Int): List<RemoteOrder> =
        withContext(source.ioDispatcher) { OrderListLoader(source, statuses.filterIsInstance<Int>(), limit)(this) }
}

/** This order with [unstagedShipment] as its details. */
fun RemoteOrder.copy(unstagedShipment: RemoteOrderDetails?) = RemoteOrder(purchaseOrder, partNumbers, carrier, status, unstagedShipment)
