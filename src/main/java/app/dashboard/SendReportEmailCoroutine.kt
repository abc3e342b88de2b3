/*
 * Suspends on emailSender.sendReportAProblemEmail; DispatchLaunchLambda launches it for every
 * index except 0.
 */
package app.dashboard

internal suspend inline fun DashboardViewModel.SendReportEmailCoroutine() {
    emailSender.sendReportAProblemEmail()
}
