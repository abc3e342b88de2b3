/*
 * Syncs the selected batch when online and shows a toast when offline, wrapping the work in
 * sync-progress toggles on the view model.
 */
package app.scan.control

import com.eldaza.partners.scan.exception.BatchDeletedException
import app.util.dispatch

internal class SyncItemsCoroutine(
    private val viewModel: ScanViewModel,
) {
    suspend fun run() {
        try {
            viewModel.onSyncToggled(isFetchInProgress = true)
            if (viewModel.connectivityCheck.isOnline()) {
                // With no selected scan nothing is synced, but the progress flag is still cleared
                // afterwards.
                viewModel.selectedScanId?.let {
                    viewModel.syncBatchUseCase.syncBatch(it)
                }
            } else {
                viewModel.toast.showToast(viewModel.presentationResources.notConnectedMessage)
            }
            viewModel.onSyncToggled(isFetchInProgress = false)
        } catch (e: BatchDeletedException) {
            viewModel.toast.showToast(viewModel.presentationResources.batchDeletedMessage)
            viewModel.dispatch(ScanNavDirections.INSTANCE)
        }
    }
}
