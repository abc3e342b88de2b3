package app.dashboard

import android.content.Intent

/**
 * Base of the dashboard's one-off events; DashboardEventHandler shows each on the fragment.
 */
abstract class DashboardEvent {
    /** The help menu item: feedback or report a problem. */
    object ShowHelpMenu : DashboardEvent()
}

/** Opens the sign-in service's end-session page (log out). */
class LaunchAuthEvent(val intent: Intent) : DashboardEvent()

/** Offline log out: asks first, then runs [onRefresh]. */
class RequestLogoutEvent(val onRefresh: () -> Unit) : DashboardEvent()

typealias ShowMessageEvent = ShowMessage

/** A dialog with a title and a message, closed with OK. */
class ShowDialogEvent(val titleId: Int, val message: String) : DashboardEvent()

typealias ShowBatchOptions = DisplayOptions

/** After log out the session is gone: back to the sign-in screen. */
typealias NavigateEvent = dashboard.DisplayCancel

/** The help page, which the help menu opens. */
typealias DashboardScreen = dashboard.DisplayLoading
