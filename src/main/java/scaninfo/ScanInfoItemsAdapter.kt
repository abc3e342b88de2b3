/*
 * A ListAdapter that shows each scanned item as one text row, a DiffUtil callback that matches
 * items by their local identifier, and a decoration that spaces the rows. ListAdapter works out
 * list changes with whatever diff callback it is given, such as ScanInfoItemsDiff.
 */
package scaninfo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.scan.jwt.ScanInfoItem
import com.eldaza.partners.scan.R

/**
 * The scanned items of the collapsed sheet: the barcode and, below it, the item's message.
 */
class ScanInfoItemsAdapter(diff: DiffUtil.ItemCallback<ScanInfoItem>) :
    ListAdapter<ScanInfoItem, ScanInfoItemsAdapter.ViewHolder>(diff) {

    class ViewHolder(val text: TextView, root: ViewGroup) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.scan_info_item_row, parent, false) as ViewGroup
        /**
         * The !! fails at once if the row layout lacks the text view.
         */
        return ViewHolder(root.findViewById<TextView>(R.id.scan_info_item_text)!!, root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Null parts are dropped before joining, so an item with no message shows the value alone,
        // without a trailing newline.
        holder.text.text = listOfNotNull(item.value, item.message).joinToString("\n")
    }
}

object ScanInfoItemsDiff : DiffUtil.ItemCallback<ScanInfoItem>() {
    override fun areItemsTheSame(oldItem: ScanInfoItem, newItem: ScanInfoItem) =
        oldItem.localIdentifier == newItem.localIdentifier

    override fun areContentsTheSame(oldItem: ScanInfoItem, newItem: ScanInfoItem) = oldItem == newItem
}

/**
 * Space between the rows of the scanned items.
 */
class ScanInfoItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: android.graphics.Rect,
        view: android.view.View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Four pixels per density unit, with density truncated to an int first: density 2.75
        // becomes 2, giving 8 pixels.
        outRect.bottom = view.resources.displayMetrics.density.toInt() * 4
    }
}
