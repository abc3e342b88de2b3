/*
 * Chooses the next dashboard-item action from connectivity and item status and sends it to the
 * view model. When no action applies, it sends a fallback option built from the item's title
 * instead. The action can also be run as a suspend function taking a CoroutineScope.
 */
package app.batch2

import app.util.ResultDispatcher
import com.eldaza.partners.scan.model.DashboardItemStatus
import app.batch2.CountedActionOption as AnyMatcher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RefreshStatusAction(private val viewModel: DashboardItemOptionsViewModel, unused: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // Being offline takes precedence, so an offline PENDING item gets the resubmit action, not
        // the report action.
        val action =
            if (!viewModel.connectivityCheck.isOnline()) {
                DashboardItemActionSingleton.resubmitAction
            } else {
                when (viewModel.item.status) {
                    DashboardItemStatus.PENDING -> DashboardItemActionSingleton.reportAction

                    DashboardItemStatus.ERROR -> DashboardItemActionSingleton.shipAction

                    else -> null
                }
            }
        if (action != null) {
            ResultDispatcher.send(viewModel, action)
        } else {
            // Any status other than PENDING or ERROR reaches this fallback while online.
            ResultDispatcher.send(viewModel, AnyMatcher(viewModel.item.title))
        }
    }
}
