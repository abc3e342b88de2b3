/*
 * Wraps messageId in RefreshItem and passes it to dispatchResult; it does nothing else.
 */
package app.dashboard

import app.util.dispatchResult
import app.util.ResultDispatcher

internal suspend inline fun DashboardViewModel.showDialogCoroutine(
    messageId: Int,
) {
    dispatchResult(data = RefreshItem(messageId))
}
