/*
 * When disabled, it fetches what's new only if an access token exists. When enabled, it shows a
 * login message, launches a connectivity-guarded sync with batch size 50, and calls fetchWhatsNew.
 */
package app.dashboard

import app.util.dispatchResult
import app.util.ResultDispatcher
import kotlinx.coroutines.launch

internal suspend inline fun DashboardViewModel.refreshWhenEnabledCoroutine(
    enabled: Boolean,
) {
    if (!enabled) {
        if (authStateManager.getAccessToken() != null) {
            fetchWhatsNew()
        }
        return
    }
    dispatchResult(data = ShowMessage(presentationResources.loginNewSupplierMessage))
    scope.launch {
        if (!connectivityCheck.isOnline()) {
            // The retry reuses ActionReference index 0, which syncs with batch size 20, not 50.
            dispatchResult(
                data = NoConnectivity(
                    ActionReference(
                            index = 0,
                            receiver = this@refreshWhenEnabledCoroutine,
                        ),
                ),
            )
            return@launch
        }

        dispatchResult(data = RefreshData(true))

        syncBatchesUseCase.syncBatch(batchSize = 50)

        dispatchResult(data = RefreshData(false))
    }
    // Called without waiting for the launched sync, so it can run before or alongside it.
    fetchWhatsNew()

}
