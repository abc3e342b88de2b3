/*
 * Fetches up to 50 orders in active statuses, rejects the batch if any order lacks details, and
 * builds a display list from them. The list has one row per order and, for each status, a tip
 * message with that status's count and the total, sorted by status. Any failure is sent to the
 * network error bus and returned as a failed Result, except cancellation, which is rethrown.
 */
package app.batch3

import app.boxes.OrderStatusConstants.ACTIVE_ORDER_STATUSES
import app.boxes.OrderApiRepository
import app.model.PresentationResources
import app.network.NetworkErrorBus
import result.RemoteOrder
import app.scan.jwt.TodayOrder
import app.scan.jwt.TodayOrderBase
import app.scan.jwt.TodayOrderMessage
import com.eldaza.partners.scan.model.OrderStatus
import kotlinx.coroutines.CancellationException

class OrderSummaryLoader(
    private val orderApiRepository: OrderApiRepository,
    presentationResources: PresentationResources,
    private val networkErrorBus: NetworkErrorBus,
) {
    private val orderResources = presentationResources.dayOrdersStrings

    suspend fun loadOrderSummaries(): Result<List<TodayOrderBase>> = try {
        val numberOfOrdersToLoad = 50

        orderApiRepository
            .getOrders(
                ACTIVE_ORDER_STATUSES,
                numberOfOrdersToLoad,
            ).also { orders: List<RemoteOrder> ->
                orders.forEach {
                    // One order without details fails the whole load through the catch below, so
                    // buildSummaries can read details on every order.
                    if (it.details == null) throw NullPointerException("Could not get details for orders")
                }
            }
            .buildSummaries()
            .let { Result.success(it) }
    } catch (throwable: Throwable) {
        networkErrorBus.emit(throwable)
        // Cancellation is still emitted to the bus first, then rethrown so the coroutine stops
        // instead of returning a failure.
        if (throwable is CancellationException) throw throwable
        Result.failure(throwable)
    }

    fun List<RemoteOrder>.buildSummaries(): List<TodayOrderBase> {
        val sortOrder = this

        return map { order ->
            TodayOrder(
                order.status,
                "${order.purchaseOrder}",
                order.partNumbers,
                "${order.details!!.cartonCount}",
                order.carrier,
                order.details!!.warehouse,
            )
        }.groupBy { it.status }
            .flatMap { (status, ordersWithSameStatus) ->
                val totalCount = sortOrder.size
                // For example, 5 orders with 2 of them IN_TRANSIT give the IN_TRANSIT tip the
                // arguments 2 and 5.
                val matchCount = ordersWithSameStatus.count()

                // String resource of the tip shown above the orders of this status
                val tipResId = when (
                    status
                ) {
                    OrderStatus.PROCESSING -> 2131951999

                    OrderStatus.IN_TRANSIT -> 2131951998

                    OrderStatus.IN_TRANSIT_SU -> 2131951997

                    OrderStatus.CANCELLED -> 2131951993

                    OrderStatus.AWAITING_PICKUP -> 2131951992

                    OrderStatus.STAGED -> 2131952000

                    // Statuses without a tip throw here, which aborts the whole load through the
                    // catch in loadOrderSummaries.
                    OrderStatus.ACCEPTED, OrderStatus.NEW, OrderStatus.DELIVERED, OrderStatus.CANCELLATION_REQUESTED, OrderStatus.REPLACEMENT_PARTS_REQUESTED, OrderStatus.REPLACEMENT_PARTS_IN_TRANSIT,
                    OrderStatus.PENDING_RETURN, OrderStatus.RETURNED, OrderStatus.RETURN_DENIED, OrderStatus.PENDING,
                    OrderStatus.UNKNOWN, OrderStatus.UPDATED,
                    -> throw IllegalArgumentException("No tip found for $status")

                    else -> throw IllegalArgumentException("Unknown order status $status")
                }
                orderResources.resources.getString(tipResId, matchCount, totalCount)
                    .let { tip -> TodayOrderMessage(status, tip) }
                    .let { ordersWithSameStatus + listOf(it) }
            }
            .toMutableList()
            .sortedWith(compareBy { it.status })
    }
}
