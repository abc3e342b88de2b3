/*
 * Shows a new list of dashboard entries and then marks every row changed, so rows redraw even when
 * their entries compare equal.
 */
package app.dashboard

import app.scan.jwt.DashboardEntry
import com.eldaza.partners.scan.presentation.screens.dashboard.DashboardFragment

class DashboardItemsCoroutine(
  private val fragment: DashboardFragment,
) {
  suspend operator fun invoke(dashboardEntries: List<DashboardEntry>) {
    fragment.adapter?.submitList(dashboardEntries)
    fragment.adapter?.apply {
      // The range size comes from the view model's current state, not from the list just
      // submitted.
      notifyItemRangeChanged(0, fragment.viewModel.dashboardState.value.size)
    }
  }
}
