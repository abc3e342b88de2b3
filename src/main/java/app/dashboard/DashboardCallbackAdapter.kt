/*
 * Serves as one of two click callbacks, chosen by arity. With 0, the receiver is a Fragment and
 * the argument a route to navigate to. With any other value, the receiver is the view model and
 * the argument a dashboard item, whose batch options open only while no batch sync is running.
 */
package app.dashboard

import androidx.fragment.app.Fragment
import app.scan.jwt.DashboardItem
import navigation.Destination as Route
import navigation.navigate

class DashboardCallbackAdapter(
  private val arity: Int,
  private val receiver: Any,
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (arity) {
      0 -> {
        (receiver as Fragment).navigate(p1 as Route)
        return
      }
      else -> {
        val item = p1 as DashboardItem

        val viewModel = receiver as DashboardViewModel
        // Opening options during a sync is refused with a toast asking the user to wait, and no
        // event is sent.
        if (!viewModel.syncBatchesUseCase.syncing) {
          viewModel.dispatchEvent(ShowBatchOptions(item))
        } else {
          viewModel.toastWrapper.showToast(viewModel.dashboardStrings.syncingWaitMessage)
        }
        return
      }
    }
  }
}
