/*
 * Suspends until emailSender.sendFeedbackEmail returns; DispatchLaunchLambda launches it for index
 * 0.
 */
package app.dashboard

internal suspend inline fun DashboardViewModel.SendFeedbackEmailCoroutine() {
    emailSender.sendFeedbackEmail()
}
