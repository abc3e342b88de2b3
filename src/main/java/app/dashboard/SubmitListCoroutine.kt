/*
 * Emits the list into dashboardState after an unchecked cast, so element types are not verified
 * here.
 */
package app.dashboard

import app.scan.jwt.DashboardEntry

internal suspend inline fun DashboardViewModel.submitListCoroutine(
    list: List<Any>,
) {
    dashboardState.emit(value = list as List<DashboardEntry>)
}
