/*
 * Refreshes one batch by turning the refresh indicator on, showing the batch title, syncing the
 * batch when online and showing the title again, and then turning the indicator off. A
 * BatchDeletedException instead shows a deleted-batch toast and posts BoxCreatorContinuation.
 */
package app.scan.details

import app.util.ResultDispatcher
import com.eldaza.partners.scan.exception.BatchDeletedException

suspend fun InventoryViewModel.batchDeleteCoroutine() {
    try {
        ResultDispatcher.sendEvent(this, SetRefreshing(true))
        ResultDispatcher.sendEvent(this, ShowMessage(titleRepository.loadBatchTitle(batchId)))
        // When offline, no sync is attempted and only a not-connected toast appears, so the title
        // shown earlier stays as it is.
        if (connectivityChecker.isOnline()) {
            syncRepository.syncBatch(batchId)
            ResultDispatcher.sendEvent(this, ShowMessage(titleRepository.loadBatchTitle(batchId)))
        } else {
            messageSink.showToast(strings.notConnectedMessage)
        }
        ResultDispatcher.sendEvent(this, SetRefreshing(false))
    } catch (e: BatchDeletedException) {
        messageSink.showToast(strings.batchDeletedMessage)
        ResultDispatcher.postEvent(this, BoxCreatorContinuation)
    }
}
