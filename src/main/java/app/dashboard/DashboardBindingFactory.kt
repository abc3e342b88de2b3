/*
 * Builds the dashboard's view binding from an inflated root view. It looks up each required child
 * by ID and throws on the first one missing, naming its resource. The root itself becomes the
 * binding's container, so it must be a CoordinatorLayout. The empty view must be present but is
 * not kept in the binding. BINDING_FACTORY holds one shared instance, exposed to Java as a plain
 * field.
 */
package app.dashboard

import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.databinding.FragmentDashboardBinding

class DashboardBindingFactory : Function1<View, FragmentDashboardBinding> {
  override operator fun invoke(rootView: View): FragmentDashboardBinding {
    // id is set again before each lookup, so a failure reports the ID that was being looked up at
    // that moment.
    var id: Int
    val view = rootView

    id = R.id.checkoutCommands
    val checkoutCommands = ViewBindings.findChildViewById<ExtendedFloatingActionButton>(view, id)
        ?: return throwMissingId(rootView, id)

    // The cast throws a ClassCastException if the layout's root is not a CoordinatorLayout.
    val container = view as CoordinatorLayout

    id = R.id.emptyView
    if (ViewBindings.findChildViewById<TextView>(view, id) == null) return throwMissingId(rootView, id)

    id = R.id.recyclerView
    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
        ?: return throwMissingId(rootView, id)

    id = R.id.swipeRefresh
    val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id)
        ?: return throwMissingId(rootView, id)

    return FragmentDashboardBinding(
      container,
      checkoutCommands,
      recyclerView,
      swipeRefresh
    )
  }

  private fun throwMissingId(rootView: View, missingId: Int): Nothing {
    // getResourceName turns the numeric ID into its full resource name for the message.
    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(missingId)))
  }

  companion object {
    @JvmField
    val BINDING_FACTORY: Function1<View, FragmentDashboardBinding> = DashboardBindingFactory()
  }
}
