/*
 * Loads purchase orders for the stored supplier within date windows built from timeProvider. Each
 * order is mapped to a RemoteOrder with its numeric status translated to OrderStatus. When any
 * orders exist, pallet entities for their purchase orders are fetched on ioDispatcher and attached
 * as unstagedShipment.
 */
package app.boxes

import app.orders.GetOrdersQuery
import app.orders.Order
import app.orders.input.DateRangeInput
import app.orders.input.GetOrdersInput
import app.orders.input.OrderType
import result.RemoteOrder
import app.scan.jwt.toDateRange
import app.util.checkErrors
import com.apollographql.apollo3.api.Optional
import com.eldaza.partners.scan.model.OrderStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import kotlin.time.Duration.Companion.days

class OrderListLoader(
    private val context: OrderRepository,
    private val items: List<Int>,
    private val limit: Int
) {
    suspend operator fun invoke(scope: CoroutineScope): List<RemoteOrder> {
        // The supplier must already be stored. A null here throws NullPointerException before any
        // request.
        val supplier = context.prefs.getSupplier()!!
        val statusCode = Optional.Present(OrderType.PO)
        // Both bounds of the range must be non-null, or the !! calls throw.
        val range = context.timeProvider.now().toDateRange()
        // toDate holds the range's start and fullYearDate its end. Together they form the last
        // argument of GetOrdersInput.
        val toDate = Optional.Present(Instant.fromEpochMilliseconds(range.fromTimeInMilliseconds!!))
        val fullYearDate = Optional.Present(Instant.fromEpochMilliseconds(range.toTimeInMilliseconds!!))
        val dateRangeInput = Optional.Present(DateRangeInput(toDate, fullYearDate))
        // now() is called a second time, so this window may differ slightly from range. Example: a
        // start of 1,700,000,000,000 ms minus 30 days (2,592,000,000 ms) gives 1,697,408,000,000
        // ms.
        val datePrior = context.timeProvider.now().toDateRange()
        // Same range, but starting 30 days earlier
        val dateRangeInput2 = DateRangeInput(
            Optional.Present(Instant.fromEpochMilliseconds((datePrior.fromTimeInMilliseconds!!) - 30.days.inWholeMilliseconds)),
            Optional.Present(Instant.fromEpochMilliseconds((datePrior.toTimeInMilliseconds!!)))
        )
        // Arguments are positional: supplier id, items, limit, the widened window, the PO order
        // type, then the original window.
        val q = GetOrdersQuery(
            GetOrdersInput(
                supplier.id,
                items, limit,
                dateRangeInput2,
                statusCode, dateRangeInput
            )
        )
        val response = context.apolloClient.query(q).execute()
        response.checkErrors()

        // Null entries are dropped from orders and from partNumbers. A missing carrier name
        // becomes an empty string, and any null link yields an empty list.
        val orders = response.data
            ?.orderManagement
            ?.orderList
            ?.orders
            ?.filterIsInstance<Order>()
            ?.map { order ->
                RemoteOrder(
                    order.poNumber,
                    order.partNumbers?.filterIsInstance<String>() ?: emptyList<String>(),
                    order.carrier?.name ?: "",
                    when (val status = order.status?.id) {
                        // A null status id becomes UNKNOWN, and 17 becomes STAGED. Any id outside
                        // 1 to 17 throws IllegalArgumentException, which fails the whole load.
                        null -> OrderStatus.UNKNOWN
                        1 -> OrderStatus.NEW
                        2 -> OrderStatus.PROCESSING
                        3 -> OrderStatus.IN_TRANSIT
                        4 -> OrderStatus.IN_TRANSIT_SU
                        5 -> OrderStatus.CANCELLATION_REQUESTED
                        6 -> OrderStatus.CANCELLED
                        7 -> OrderStatus.PENDING_RETURN
                        8 -> OrderStatus.RETURNED
                        9 -> OrderStatus.REPLACEMENT_PARTS_REQUESTED
                        10 -> OrderStatus.REPLACEMENT_PARTS_IN_TRANSIT
                        11 -> OrderStatus.RETURN_DENIED
                        12 -> OrderStatus.AWAITING_PICKUP
                        13 -> OrderStatus.DELIVERED
                        14 -> OrderStatus.PENDING
                        15 -> OrderStatus.UPDATED
                        16 -> OrderStatus.ACCEPTED
                        17 -> OrderStatus.STAGED
                        else -> throw IllegalArgumentException("Unknown order status $status")
                    },
                    null
                )
            } ?: emptyList()

        // Returning early means the pallet fetch never runs for an empty order list.
        if (orders.isEmpty()) {
            return orders
        }
        // The pallet fetch runs on ioDispatcher, receiving each order's purchaseOrder as a string.
        val allPallets = withContext(context.ioDispatcher) {
            FetchPalletEntitiesAction(
                context,
                orders.map { order -> order.purchaseOrder.toString() })()
        }

        // Each order gets the first pallet whose purchaseOrder equals its own, or null if none
        // matches. When several pallets share a purchase order, only the first is used.
        return orders.map { order ->
            order.copy(
                unstagedShipment = allPallets.firstOrNull { pallet ->
                    pallet.purchaseOrder == order.purchaseOrder
                }
            )
        }
    }
}
