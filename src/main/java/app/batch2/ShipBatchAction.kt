/*
 * Marks a batch as shipped and drives the view model's state through loading, then a result. On
 * success it shows the item's ship message and waits 800 ms. It then navigates either to the
 * survey point or up. On failure it logs the batch id and sets a navigation option as the state.
 */
package app.batch2

import analytics.events.UiEvent
import app.common.Singleton
import app.util.ActionTypeUtils
import kotlinx.coroutines.delay
import app.util.ResultDispatcher
import com.apollographql.apollo3.exception.ApolloHttpException
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import app.batch2.LoadingState.INSTANCE as LoadingState
import app.batch2.NavigateUpAction.instance as NavigateUpAction

class ShipBatchAction(private val viewModel: DashboardItemOptionsViewModel) {

    suspend fun execute() {
        val item = viewModel.item
        viewModel.analytics.track(UiEvent.bottomMenuMarkAsShipped)
        viewModel.stateFlow.value = LoadingState
        val result = viewModel.shipBatchUseCase.markBatchShipped(item.batchId)
        result
            .onSuccess {
                viewModel.stateFlow.value = MessageState(item.shipSuccessMessage)
                delay(800L)
                // The due flag is read before the counter is incremented, so this ship's own
                // increment cannot change the answer.
                val isRatingDue = viewModel.preferences.isRatingReminderDue()
                viewModel.preferences.incrementRatingSeenCounter()
                if (isRatingDue) {
                    ResultDispatcher.dispatch(viewModel, NavigateToSurveyPoint())
                } else {
                    ResultDispatcher.dispatch(viewModel, NavigateUpAction)
                }
            }
            .onFailure { throwable ->
                Singleton.logger.d(
                    CoroutineScope::class.simpleName ?: CoroutineScope::class.toString(),
                    "Failed to ship batch ${item.batchId}",
                    throwable,
                    mapOf("localBatchId" to item.batchId),
                )
                // A retryable HTTP status leads to the scan option, and any other failure leads to
                // the rename option.
                viewModel.stateFlow.value =
                    if (throwable is ApolloHttpException && ActionTypeUtils.isRetryableStatus(throwable.statusCode)) {
                        ScanNavigationOption.scanOption
                    } else {
                        ScanNavigationOption.renameOption
                    }
                // Cancellation is rethrown only after the state is set, so the coroutine still
                // cancels.
                if (throwable is CancellationException) throw throwable
            }
    }
}
