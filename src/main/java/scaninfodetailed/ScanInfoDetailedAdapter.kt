package scaninfodetailed

import analytics.events.Analytics
import analytics.events.UserEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.editbatch.statusLabelRes
import app.resources.DeviceContextProvider
import app.scan.jwt.ScanInfoDetailsCard
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.model.ScanStatus

/**
 * The cards of the expanded sheet: a card per status group, its items, and a retry button on cards
 * whose items need action.
 */
class ScanInfoDetailedAdapter(
    private val analytics: Analytics,
    private val drawableHolder: DeviceContextProvider,
) : RecyclerView.Adapter<ScanInfoDetailedAdapter.ViewHolder>() {

    var items: List<ScanInfoDetailsCard> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onRetryActionClicked: ((String) -> Unit)? = null

    class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val status: TextView = root.findViewById(R.id.scan_info_card_status)!!
        val rows: LinearLayout = root.findViewById(R.id.scan_info_card_items)!!
        val retry: Button = root.findViewById(R.id.scan_info_card_retry)!!
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.scan_info_card, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card = items[position]
        // The heading is the status's string, as on the edit screen; CONTAINER_INFO has none.
        holder.status.text = statusLabelRes(card.status)?.let { holder.itemView.context.getString(it) } ?: ""
        ScanInfoCardRows.bindItems(card, holder.rows, drawableHolder)
        holder.retry.visibility = if (card.status == ScanStatus.ACTION_REQUIRED) View.VISIBLE else View.GONE
        holder.retry.setOnClickListener {
            card.items.firstOrNull()?.let { onRetryActionClicked?.invoke(it.localIdentifier) }
        }
        // The status line folds the card's items away and back.
        holder.status.setOnClickListener {
            val expand = holder.rows.visibility != View.VISIBLE
            holder.rows.visibility = if (expand) View.VISIBLE else View.GONE
            analytics.trackEvent(if (expand) UserEvent.scanDetailsExpand else UserEvent.scanDetailsCollapse)
        }
    }
}
