/*
 * Turns each dashboard event into a change on the fragment's screen: the refresh spinner, one row,
 * a snackbar, a dialog or a launched auth activity. Both snackbars attach to the binding's
 * container.
 */
package app.dashboard

import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.eldaza.partners.scan.AppActivity
import com.eldaza.partners.scan.R
import app.feedback.ReviewDialogHelper
import com.eldaza.partners.scan.presentation.screens.dashboard.DashboardFragment

class DashboardEventHandler(private val fragment: DashboardFragment) : Function1<DashboardEvent, Unit> {
  override fun invoke(event: DashboardEvent) {
    when (event) {
      is RefreshData -> {
        // The spinner follows the event's sync state, so it stops as soon as an event reports
        // syncing as false.
        fragment.binding.swipeRefresh.isRefreshing = event.isSyncing
      }
      is RefreshItem -> {
        // A range of one item redraws only the row at event.position.
        fragment.adapter?.notifyItemRangeChanged(event.position, 1)
      }
      is LaunchAuthEvent -> {
        (fragment.requireActivity() as AppActivity).hideLoginStatus()
        // The auth activity's answer comes back to the fragment under this request code.
        fragment.startActivityForResult(
          event.intent,
          12517
        )
      }
      is ShowMessageEvent -> {
        Snackbar.make(fragment.binding.container, event.message, Snackbar.LENGTH_LONG).show()
      }
      is NoConnectivity -> {
        // Offline: the spinner stops, and the message offers the same action again.
        fragment.binding.swipeRefresh.isRefreshing = false
        Snackbar.make(fragment.binding.container, R.string.login_you_are_not_connected, Snackbar.LENGTH_LONG)
          .setAction(R.string.dashboard_retry) { event.retry.invoke() }
          .show()
      }
      is ShowDialogEvent -> {
        AlertDialog.Builder(fragment.requireContext())
          .setTitle(event.titleId)
          .setMessage(event.message)
          .setPositiveButton(R.string.ok, null)
          .show()
      }
      is RequestLogoutEvent -> {
        // Confirming calls the event's callback; for an offline log-out that callback is the view
        // model's requestLogout. Cancelling passes null, so nothing runs.
        ReviewDialogHelper
          .showConfirmDialog(fragment.requireActivity(), { event.onRefresh() }, null)
      }
    }
  }
}
