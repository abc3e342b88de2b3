/*
 * Redraws every dashboard row 300 ms after it is called.
 */
package app.dashboard

import com.eldaza.partners.scan.presentation.screens.dashboard.DashboardFragment
import kotlinx.coroutines.delay

class DelayedRefreshCoroutine(
  private val fragment: DashboardFragment,
) {
  suspend operator fun invoke() {
    // If the coroutine is cancelled during this delay, no redraw happens.
    delay(300)
    fragment.adapter?.notifyDataSetChanged()
  }
}
