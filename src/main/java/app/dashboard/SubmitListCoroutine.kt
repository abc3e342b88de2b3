package app.dashboard

internal suspend inline fun DashboardViewModel.submitListCoroutine(
    list: List<Any>,
) {
    // Publishes the whole list as the new dashboard state, with no merging.
    _dashboardState.emit(value = list)
}
