package dashboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider under each row for which [hasDivider] is true (the batches, not the date headers).
 */
class DashboardDividerDecoration(context: Context, private val hasDivider: (Int) -> Boolean) : RecyclerView.ItemDecoration() {
    private val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).drawable

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (divided(parent.getChildAdapterPosition(view))) outRect.bottom = divider?.intrinsicHeight ?: 0
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!divided(parent.getChildAdapterPosition(child))) continue
            divider.setBounds(parent.paddingLeft, child.bottom, parent.width - parent.paddingRight, child.bottom + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }

    /** A row being laid out or removed has no adapter position yet: it gets no divider. */
    private fun divided(position: Int) = position != RecyclerView.NO_POSITION && hasDivider(position)
}
