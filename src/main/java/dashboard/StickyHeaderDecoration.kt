/*
 * Draws a copy of the current section header over the top of a RecyclerView. onDrawOver goes back
 * from the first visible child's adapter position to the nearest position that isSection accepts,
 * and asks headerView to bind and lay out a view for it. It then shifts the canvas up when a later
 * header scrolls into the sticky band. headerView reuses one cached view holder across frames as
 * long as the view type stays the same.
 */
package dashboard

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the date header of the topmost visible batch drawn at the top of the list; the next
 * header pushes it up. [isSection] tells which positions are headers.
 */
class StickyHeaderDecoration(
    private val recyclerView: RecyclerView,
    private val isSection: (Int) -> Boolean,
) : RecyclerView.ItemDecoration() {
    /**
     * The holder reused for the sticky header; it is replaced only when the header position's view
     * type differs, so most frames bind an existing holder instead of creating one.
     */
    private var header: RecyclerView.ViewHolder? = null

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val top = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(top).takeIf { it != RecyclerView.NO_POSITION } ?: return
        // Searches from the top position back to 0, and draws nothing when no header is at or
        // above it; with the top child at 7 and headers at 0 and 5, the header is 5.
        val headerPosition = (topPosition downTo 0).firstOrNull(isSection) ?: return
        val headerView = headerView(parent, headerPosition)
        // The next header, once it reaches the sticky one, pushes it up.
        val next = (0 until parent.childCount).map(parent::getChildAt)
            .firstOrNull { it.top > 0 && parent.getChildAdapterPosition(it).let { p -> p != RecyclerView.NO_POSITION && isSection(p) } && it.top < headerView.height }
        canvas.save()
        // With the next header's top at 20 and a sticky header 48 tall, the header is drawn at
        // -28; with no next header the offset is 0.
        canvas.translate(0f, ((next?.top ?: headerView.height) - headerView.height).toFloat())
        headerView.draw(canvas)
        canvas.restore()
    }

    private fun headerView(parent: RecyclerView, position: Int): View {
        @Suppress("UNCHECKED_CAST")
        val adapter = recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The holder is rebound on every frame, so its content follows whichever header position
        // is current.
        val holder = header?.takeIf { it.itemViewType == adapter.getItemViewType(position) }
            ?: adapter.createViewHolder(parent, adapter.getItemViewType(position)).also { header = it }
        adapter.bindViewHolder(holder, position)
        val view = holder.itemView
        // The width is the list's exact width less its horizontal padding; the height is left
        // unconstrained, so WRAP_CONTENT gives the header its natural height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        view.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT),
            ViewGroup.getChildMeasureSpec(heightSpec, 0, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The view is laid out at the origin; onDrawOver places it by translating the canvas.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }
}
