/*
 * Shows detailed scan info cards in a list, getting analytics and a device context provider from
 * Koin. The same adapter lives for the whole view. setSwipeRefreshEnabled decides whether the list
 * sits inside the swipe-refresh layout or straight in the container. Each call inflates a fresh
 * list under the chosen parent and attaches the adapter to it. showItems pushes data and the retry
 * callback into the adapter.
 */
package com.eldaza.partners.scan.presentation.screens.scanInfoDetailed

import analytics.events.Analytics
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.eldaza.partners.R
import com.eldaza.partners.scan.databinding.ScanInfoItemsExpandedBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.resources.DeviceContextProvider
import scaninfodetailed.ScanInfoDetailedAdapter
import app.scan.jwt.ScanInfoDetailsCard as ScanInfoDetailedItem

class ScanInfoItemsExpandedView(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), KoinComponent {

  val binding: ScanInfoItemsExpandedBinding =
    ScanInfoItemsExpandedBinding.inflate(LayoutInflater.from(context), this, true)

  private val analytics: Analytics by inject()
  private val scanInfoDrawableHolder: DeviceContextProvider by inject()

  /**
   * Built during construction, so the lazy injected properties above are resolved from Koin at
   * that point.
   */
  private val adapter = ScanInfoDetailedAdapter(analytics, scanInfoDrawableHolder)

  /**
   * The adapter only gets this callback when showItems runs. Setting it later has no effect until
   * the next showItems call.
   */
  var onRetryActionClicked: ((String) -> Unit)? = null

  /**
   * Read each time a refresh happens, so it can be set or changed at any time.
   */
  var onRefreshAction: (() -> Unit)? = null

  fun showItems(items: List<ScanInfoDetailedItem>, hasLoaded: Boolean) {
    // The empty state appears only when the list has loaded and is empty. An empty list that is
    // still loading leaves it hidden.
    binding.emptyState.root.visibility = if (hasLoaded && items.isEmpty()) View.VISIBLE else View.GONE
    adapter.items = items
    adapter.onRetryActionClicked = onRetryActionClicked
  }

  /**
   * Enabling re-adds swipeRefresh to the container if it was removed, dropping any list that sat
   * directly in the container. Disabling removes swipeRefresh along with the list inside it.
   * Either way the chosen parent gets a freshly inflated list wired to the same adapter.
   */
  fun setSwipeRefreshEnabled(enabled: Boolean) {
    binding.swipeRefresh.isEnabled = enabled
    // Both branches yield a ViewGroup, and the cast gives the apply block that common type.
    ViewGroup::class.java.cast(
      if (enabled) {
        binding.swipeRefresh.setOnRefreshListener { onRefreshAction?.invoke() }
        // A null parent means an earlier disable removed swipeRefresh. Without this check, adding
        // it again would fail because it already has a parent.
        if (binding.swipeRefresh.parent == null) {
          binding.container.findViewById<RecyclerView>(R.id.scan_info_items_list)
            ?.let { binding.container.removeView(it) }
          binding.container.addView(binding.swipeRefresh)
        }
        binding.swipeRefresh
      } else {
        binding.container.removeView(binding.swipeRefresh)
        binding.container
      }
    )?.apply {
      findViewById<RecyclerView>(R.id.scan_info_items_list)?.let { removeView(it) }
      // With attachToRoot true, inflate returns the parent rather than the new list, so the list
      // is looked up by id.
      val itemsList = LayoutInflater.from(context).inflate(R.layout.scan_info_items_list, this, true)
        .findViewById<RecyclerView>(R.id.scan_info_items_list)!!
      itemsList.adapter = adapter
      ViewCompat.setNestedScrollingEnabled(itemsList, false)
    }
  }

}
