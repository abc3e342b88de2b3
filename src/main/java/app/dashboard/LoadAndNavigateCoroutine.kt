/*
 * Clears the session first, then navigates with NavigateEvent once that suspending call returns.
 */
package app.dashboard

import app.util.ResultDispatcher

internal suspend inline fun DashboardViewModel.loadAndNavigateCoroutine() {
    logoutUseCase.clearSession()
    navigate(NavigateEvent)
}
