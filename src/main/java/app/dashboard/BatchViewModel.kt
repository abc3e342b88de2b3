package app.dashboard

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.scan.jwt.DashboardItem
import app.ui.dialogs.MultiActionClickListener
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.presentation.screens.dashboard.DashboardFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Swiping a batch away asks whether to remove it; yes removes it (BatchStatusCoroutine), no puts
 * the row back. Section headers do not swipe.
 */
class BatchViewModel(private val context: Context, @JvmField val dashboardViewModel: DashboardViewModel) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder is DashboardItemViewHolder) super.getSwipeDirs(recyclerView, viewHolder) else 0

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val holder = viewHolder as DashboardItemViewHolder
        val item: DashboardItem = holder.item
        AlertDialog.Builder(context)
            .setTitle(R.string.dashboard_delete_batch_title)
            .setMessage(context.getString(R.string.dashboard_delete_batch_message, item.title))
            .setPositiveButton(R.string.yes, MultiActionClickListener(this, 2, item))
            .setNegativeButton(R.string.cancel, null)
            .setOnDismissListener { holder.bindingAdapter?.notifyItemChanged(holder.bindingAdapterPosition) }
            .show()
    }
}

/** Removes a batch (launched from Java once the user confirmed). */
class BatchStatusCoroutine(
    private val viewModel: DashboardViewModel,
    private val batchName: String,
    private val batchId: String,
    unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.batchStatusCoroutine(batchName, batchId)
}

/** Retries removing a batch (after the connection came back). */
class BatchRetryAction(val viewModel: DashboardViewModel, val batchId: String, val batchName: String) : () -> Unit {
    override fun invoke() {
        viewModel.removeBatch(batchName, batchId)
    }
}

/** Shows a dashboard event on the fragment (DashboardEventHandler). */
fun DashboardEvent.handle(fragment: DashboardFragment) = DashboardEventHandler(fragment).invoke(this)
