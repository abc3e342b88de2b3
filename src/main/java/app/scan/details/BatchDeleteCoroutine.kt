package app.scan.details

import app.util.ResultDispatcher
import com.eldaza.partners.scan.exception.BatchDeletedException

suspend fun InventoryViewModel.batchDeleteCoroutine() {
    // Only BatchDeletedException is handled here; anything else propagates to the caller.
    try {
        ResultDispatcher.sendEvent(this, SetRefreshing(true))
        ResultDispatcher.sendEvent(this, ShowMessage(titleRepository.getTitle(batchId)))
        // When offline, sync is skipped and only the offline message is shown.
        if (connectivityChecker.isOnline) {
            syncRepository.sync(batchId)
            ResultDispatcher.sendEvent(this, ShowMessage(titleRepository.getTitle(batchId)))
        } else {
            messageSink.show(strings.offlineMessage)
        }
        ResultDispatcher.sendEvent(this, SetRefreshing(false))
    } catch (e: BatchDeletedException) {
        // A deleted batch shows its message and posts BoxCreatorContinuation; SetRefreshing(false)
        // is not sent on this path.
        messageSink.show(strings.batchDeletedMessage)
        ResultDispatcher.postEvent(this, BoxCreatorContinuation)
    }
}
