/*
 * Asks retryDashboardItemUseCase to retry everything for the item's batch and logs a failed Result
 * with the batch id. It then records an analytics event and navigates up.
 */
package app.batch2

import analytics.events.UiEvent
import app.common.Singleton
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.util.dispatch

internal suspend fun DashboardItemOptionsViewModel.resubmitErrors() {
    retryDashboardItemUseCase.retryAll(item.batchId)
        .onFailure { exception ->
            Singleton.logger.error(
                CoroutineScope::class.simpleName ?: CoroutineScope::class.toString(),
                "Failed while resubmitting errors for batch: " + item.batchId,
                exception,
                mapOf("localBatchId" to item.batchId)
            )
            // Cancellation is rethrown after logging, so it skips the navigation below; all other
            // failures are swallowed.
            if (exception is CancellationException) {
                throw exception
            }
        }
    // Navigation happens whether or not the retry succeeded.
    analytics.log(UiEvent.bottomMenuResubmitBoxes)
    dispatch(NavigateUpAction.instance)
}
