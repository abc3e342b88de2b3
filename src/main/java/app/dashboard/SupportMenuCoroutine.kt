/*
 * Records a help-menu event, then sends the help e-mail for the dashboard screen.
 */
package app.dashboard

import analytics.events.UserEvent
import email.send

internal class SupportMenuCoroutine(private val viewModel: DashboardViewModel) {
    suspend fun run() {
        with(viewModel.supportMenuOptionsHelper) {
            // Inside with, both analytics and emailSender resolve on the support menu helper, not
            // on the view model.
            analytics.trackEvent(UserEvent.menuHelp)
            // When emailSender is null, nothing is sent but the event is still recorded.
            emailSender?.send(DashboardScreen)
        }
    }
}
