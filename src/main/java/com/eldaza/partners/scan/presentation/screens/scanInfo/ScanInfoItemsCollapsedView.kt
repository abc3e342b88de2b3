/*
 * Shows scan info items in a RecyclerView inside a collapsed card, and reports taps on the expand
 * toggle through a SharedFlow. The adapter is public so callers can feed it lists. Its item count
 * decides whether the title and toggle show or a "no items" text shows instead. A data observer
 * runs that switch on every change, but it is registered only while the view is attached to a
 * window.
 */
package com.eldaza.partners.scan.presentation.screens.scanInfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.eldaza.partners.scan.databinding.ScanInfoItemsCollapsedBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import scaninfo.ScanInfoItemDecoration
import scaninfo.ScanInfoItemsAdapter
import scaninfo.ScanInfoItemsDiff

class ScanInfoItemsCollapsedView(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

  val binding: ScanInfoItemsCollapsedBinding =
    ScanInfoItemsCollapsedBinding.inflate(LayoutInflater.from(context), this)

  /**
   * Lists go in through this adapter and diff through ScanInfoItemsDiff. itemCount is the only
   * value toggleVisibility reads.
   */
  val adapter = ScanInfoItemsAdapter(ScanInfoItemsDiff)
  /**
   * A full data-set change and the inserts and removals that submitList reports update visibility.
   */
  private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
      toggleVisibility()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = toggleVisibility()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = toggleVisibility()
  }

  /**
   * No replay, with one buffered slot. While a collector is busy, one click waits in the buffer
   * and later clicks are dropped. With no collector at all, clicks are lost.
   */
  private val _expandClickEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
  /**
   * Exposed read-only so only the toggle's click listener can emit.
   */
  val expandClick: SharedFlow<Unit> = _expandClickEvents

  init {
    binding.itemsList.adapter = adapter

    val itemDecoration = ScanInfoItemDecoration()
    binding.itemsList.addItemDecoration(itemDecoration)

    binding.expandCollapseToggle.setOnClickListener {
      // tryEmit is used because a click listener cannot suspend. It returns false and drops the
      // click when the buffer is full.
      _expandClickEvents.tryEmit(Unit)
    }
  }

  /**
   * Zero items hides the toggle and title and shows noItemsText. Any other count shows the
   * reverse. For example, removing the last item sets itemCount to 0 and switches to the empty
   * text.
   */
  private fun toggleVisibility() {
    binding.apply {
      if (adapter.itemCount == 0) {
        expandCollapseToggle.visibility = View.GONE
        noItemsText.visibility = View.VISIBLE
        title.visibility = View.GONE
      } else {
        noItemsText.visibility = View.GONE
        expandCollapseToggle.visibility = View.VISIBLE
        title.visibility = View.VISIBLE
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Registered only while attached, so the adapter drops its reference to this view on detach.
    // Changes made while detached do not update visibility until the next change.
    adapter.registerAdapterDataObserver(adapterDataObserver)
  }

  override fun onDetachedFromWindow() {
    // Unregistered before super so no data change reaches the view while it is being detached.
    adapter.unregisterAdapterDataObserver(adapterDataObserver)
    super.onDetachedFromWindow()
  }
}
