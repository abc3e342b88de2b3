/*
 * Submits a local batch through removeBatchUseCase and reports progress and outcome as messages,
 * after two guards. While a sync is running it only shows a toast. Offline, it dispatches
 * NoConnectivity with a BatchRetryAction carrying the same batch id and name.
 */
package app.dashboard

import analytics.events.UiEvent
import app.util.ResultDispatcher
import app.util.dispatchResult
import com.eldaza.partners.scan.R

internal suspend inline fun DashboardViewModel.batchStatusCoroutine(batchName: String,
    batchId: String,) {
    if (syncBatchesUseCase.syncing) {
        toastWrapper.showToast(presentationResources.syncingWaitMessage)
        return
    }

    if (!connectivityCheck.isOnline()) {
        dispatchResult(data = NoConnectivity(BatchRetryAction(viewModel = this, batchId = batchId, batchName = batchName)))
        return
    }

    // Dispatched before the suspending submit, so this message is visible while it runs.
    dispatchResult(data = ShowMessage(presentationResources.resources.getString(R.string.dashboard_delete_batch_in_progess, batchName)))

    val result = removeBatchUseCase.submitLocalBatch(batchId)

    // The outcome text is chosen by result.isFailure, and both strings are formatted with
    // batchName.
    dispatchResult(data = ShowMessage(
            if (result.isFailure) {
                presentationResources.resources
                    .getString(R.string.dashboard_delete_batch_error, batchName)
            } else {
                presentationResources.resources.getString(R.string.dashboard_delete_batch_success, batchName)
            },
        ))

    // Tracked after success or failure, but not when a guard returned early.
    analytics.track(UiEvent.dashboardDeleteBatch)
}
