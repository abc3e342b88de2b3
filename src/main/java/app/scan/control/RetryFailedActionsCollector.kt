/*
 * Retries each failed item on a scan details card through the view model's retry use case, after
 * tracking a retry event. A successful CREATE_BATCH retry that returns a new scan id selects that
 * scan and reloads the info sections.
 */
package app.scan.control

import analytics.events.UserEvent
import app.scan.jwt.ScanInfoDetailsCard
import com.eldaza.partners.whc.data.error.ActionType

internal class RetryFailedActionsCollector(
    private val viewModel: ScanViewModel,
    private val item: ScanInfoDetailsCard,
) {
    suspend fun run() {
        viewModel.analytics.trackEvent(UserEvent.scanDetailsRetry)
        item.items.forEach {
            // An item without an error action type throws IllegalStateException, which ends the
            // loop before later items are retried.
            val actionToRetry =
                it.errorActionType
                    ?: error("No error actionType to retry")
            val retryResult =
                viewModel.retryErrorItemUseCase.retryItem(
                    identifier = it.localIdentifier,
                    actionType = actionToRetry,
                )
            // When the returned id equals the current selection, nothing is reloaded.
            retryResult.onSuccess { newScanId ->
                if (actionToRetry == ActionType.CREATE_BATCH &&
                    viewModel.selectedScanId != newScanId
                ) {
                    viewModel.selectedScanId = newScanId as String?
                    viewModel.restartCollapsedInfo()
                    viewModel.restartExpandedInfo()
                    viewModel.restartBoxWarnings()
                    viewModel.restartBoxInfo()
                }
            }
        }
    }
}
