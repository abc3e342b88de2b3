/*
 * Records a scan-details retry event, then retries every item on the card with its error action
 * type.
 */
package app.scan.details

import analytics.events.UserEvent
import app.scan.jwt.ScanInfoDetailsCard

suspend internal fun InventoryStore.retryActionsCoroutine(scanDetailsCard: ScanInfoDetailsCard) {
    analytics.track(UserEvent.scanDetailsRetry)
    // Items are retried in order; an item with no error action type throws IllegalStateException.
    scanDetailsCard.items.forEach {
        retryScanItemUseCase.retryItem(
            identifier = it.localIdentifier,
            actionType = it.errorActionType ?: error("No error actionType to retry")
        )
    }
}
