package app.dashboard

import android.content.Intent
import com.eldaza.partners.scan.presentation.screens.dashboard.DashboardFragment

/**
 * Base of the dashboard's one-off events; DashboardEventHandler shows each on the fragment.
 */
abstract class DashboardEvent {
    fun handle(fragment: DashboardFragment) = DashboardEventHandler(fragment).invoke(this)

    /** The help menu item: feedback or report a problem. */
    object ShowHelpMenu : DashboardEvent()
}

/** Opens the sign-in service's end-session page (log out). */
class LaunchAuthEvent(val intent: Intent) : DashboardEvent()

/** Offline log out: asks first, then runs [onRefresh]. */
class RequestLogoutEvent(val onRefresh: () -> Unit) : DashboardEvent()

typealias ShowMessageEvent = ShowMessage

typealias ShowBatchOptions = DisplayOptions

/** After log out the session is gone: back to the sign-in screen. */
typealias NavigateEvent = dashboard.DisplayCancel

/** Retries removing a batch (after the connection came back). */
class BatchRetryAction(val viewModel: DashboardViewModel, val batchId: String, val batchName: String) : () -> Unit {
    override fun invoke() {
        viewModel.removeBatch(batchName, batchId)
    }
}
