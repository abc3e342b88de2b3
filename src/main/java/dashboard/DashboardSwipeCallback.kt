package dashboard

/** The dashboard's swipe to remove a batch. */
typealias DashboardSwipeCallback = app.dashboard.BatchViewModel
