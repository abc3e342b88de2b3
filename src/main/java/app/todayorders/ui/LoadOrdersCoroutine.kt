/*
 * Publishes a loading state, asks orderSummaryLoader for summaries, then writes a non-empty list
 * straight into orderState or dispatches an empty or error state whose text comes from labels.
 */
package app.todayorders.ui

import app.util.ResultDispatcher
import app.util.WorkerLog as Utils
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

suspend fun ProductViewModel.loadOrdersCoroutine(scope: CoroutineScope) {
    ResultDispatcher.dispatch(this, LoadingState)
    val loaderResult = this.orderSummaryLoader.loadOrderSummaries()
    if (loaderResult.isSuccess) {
        val summaries = loaderResult.getOrThrow()
        // An empty but successful result is not an error: it dispatches EmptyState instead of
        // writing a Carrier.
        if (summaries.isNotEmpty()) {
            this.orderState.value = Carrier(summaries, true)
        } else {
            val emptyMessage = this.labels.emptyMessage
            ResultDispatcher.dispatch(this, EmptyState(emptyMessage))
        }
    }
    val error = loaderResult.exceptionOrNull()
    if (error != null) {
        // The log tag is CoroutineScope's simple name, falling back to its full class description
        // when that is null.
        val tag = CoroutineScope::class.simpleName ?: CoroutineScope::class.toString()
        Utils.logErrorAndGet(tag, "getOrders failed", error)
        val errorMessage = this.labels.errorMessage
        ResultDispatcher.dispatch(this, ErrorState(errorMessage))
        // Only cancellation is propagated; other failures end with the error state
        if (error is CancellationException) {
            throw error
        }
    }
}
