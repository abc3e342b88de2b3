package app.auth2

import android.view.View
import app.dashboard.DashboardItemViewHolder
import app.databinding.EditBoxBinding

/**
 * Clicks on list rows: kind 2 a dashboard card (its batch goes to the holder's listener), kind 4
 * an edit-batch row (toggles its box's check box).
 */
class CardClickAction(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> (target as DashboardItemViewHolder).run { item?.let { clickListener.invoke(it) } }
            else -> (target as EditBoxBinding).checkbox.toggle()
        }
    }
}
