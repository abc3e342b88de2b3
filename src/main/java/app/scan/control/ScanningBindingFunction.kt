/*
 * Builds the scan fragment's view binding by hand from an inflated root view. Each sub-binding is
 * assembled by finding its container under the root, then finding its children under that
 * container and casting each to the expected view type. A missing id throws NullPointerException
 * naming the resource, and a view of another type throws ClassCastException, so the layout must
 * match these ids and classes exactly. Two further views are looked up only to require that they
 * exist, and are not kept in the binding.
 */
package app.scan.control

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.databinding.CameraBinding
import com.eldaza.partners.scan.databinding.FragmentScanningBinding
import com.eldaza.partners.scan.databinding.ScanInfoSheetBinding
import com.eldaza.partners.scan.databinding.ScanItemCardBinding as ItemCardBinding
import com.eldaza.partners.scan.barcode.camera.overlay.BarcodeIndicatorOverlay
import com.eldaza.partners.scan.presentation.screens.scanInfo.ScanInfoItemsCollapsedView
import com.eldaza.partners.scan.presentation.screens.scanInfoDetailed.ScanInfoItemsExpandedView

/**
 * Holds no state, so one instance can bind any number of inflated views; each call does a fresh
 * lookup.
 */
class ScanningBindingFunction : (View) -> FragmentScanningBinding {
    override fun invoke(rootView: View): FragmentScanningBinding {
        val scanInfoSheetBinding: ScanInfoSheetBinding = run {
            // ViewBindings.findChildViewById searches the views below the one given, not that view
            // itself. For example, a missing sheet gives a message ending in
            // ":id/scan_info_sheet".
            val swipeRefreshLayout = rootView.run {
                ViewBindings.findChildViewById<View>(this, R.id.scan_info_sheet)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${resources.getResourceName(R.id.scan_info_sheet)}"
                    )
            } as NestedScrollView
            // Looked up inside the sheet, so a view with the same id elsewhere in the layout is
            // not picked.
            val scanInfoItemsCollapsedView =
                (swipeRefreshLayout.run { ViewBindings.findChildViewById<View>(this, R.id.collapsed_items) }
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            swipeRefreshLayout.resources.getResourceName(
                                R.id.collapsed_items
                            )
                        }"
                    )) as ScanInfoItemsCollapsedView
            val scanInfoItemsExpandedView =
                (swipeRefreshLayout.run { ViewBindings.findChildViewById<View>(this, R.id.expanded_items) }
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            swipeRefreshLayout.resources.getResourceName(
                                R.id.expanded_items
                            )
                        }"
                    )) as ScanInfoItemsExpandedView
            // The sheet view is passed twice: once as the sub-binding's root and once as its id'd
            // view.
            ScanInfoSheetBinding(
                swipeRefreshLayout,
                swipeRefreshLayout,
                scanInfoItemsCollapsedView,
                scanInfoItemsExpandedView
            )
        }
        // Built after the sheet binding, so a layout missing both parts fails on the sheet first.
        val cameraBinding: CameraBinding = run {
            val constraintLayout = rootView.run {
                ViewBindings.findChildViewById<View>(this, R.id.camera_container)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${resources.getResourceName(R.id.camera_container)}"
                    )
            } as ConstraintLayout
            // The overlay and the preview are searched only within the camera container.
            val barcodeIndicatorOverlay =
                (constraintLayout.run { ViewBindings.findChildViewById<View>(this, R.id.barcode_indicator_overlay) }
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            constraintLayout.resources.getResourceName(
                                R.id.barcode_indicator_overlay
                            )
                        }"
                    )) as BarcodeIndicatorOverlay
            val previewView =
                (constraintLayout.run { ViewBindings.findChildViewById<View>(this, R.id.preview_view) }
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            constraintLayout.resources.getResourceName(
                                R.id.preview_view
                            )
                        }"
                    )) as PreviewView
            // As with the sheet, the container serves as both the root and the named view.
            CameraBinding(
                constraintLayout,
                constraintLayout,
                barcodeIndicatorOverlay,
                previewView
            )
        }
        val itemCardBinding: ItemCardBinding = run {
            val linearLayout = rootView.run {
                ViewBindings.findChildViewById<View>(this, R.id.item_card)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${resources.getResourceName(R.id.item_card)}"
                    )
            } as LinearLayout
            // Both card texts must be TextViews inside item_card.
            val textView =
                (linearLayout.run { ViewBindings.findChildViewById<View>(this, R.id.main_text) }
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            linearLayout.resources.getResourceName(
                                R.id.main_text
                            )
                        }"
                    )) as TextView
            val textView2 =
                (linearLayout.run { ViewBindings.findChildViewById<View>(this, R.id.sub_text) }
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            linearLayout.resources.getResourceName(
                                R.id.sub_text
                            )
                        }"
                    )) as TextView
            // Unlike the other two sub-bindings, the card binding receives its container only
            // once.
            ItemCardBinding(linearLayout, textView, textView2)
        }
        // The flash container has no sub-binding and is passed straight to the fragment binding.
        val linearLayout2 = rootView.run {
            ViewBindings.findChildViewById<View>(this, R.id.layout_flash_container)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${resources.getResourceName(R.id.layout_flash_container)}"
                )
        } as LinearLayout
        // Looked up only so that a layout without the tooltip overlay fails here; the found view
        // is not kept.
        rootView.run {
            ViewBindings.findChildViewById<ComposeView>(this, R.id.tooltip_overlay)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${resources.getResourceName(R.id.tooltip_overlay)}"
                )
        }
        // Same presence check for the recording indicator, whose result is also discarded.
        rootView.run {
            ViewBindings.findChildViewById<ProgressBar>(this, R.id.recording_indicator_wrapper)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${resources.getResourceName(R.id.recording_indicator_wrapper)}"
                )
        }
        // The root itself must be a CoordinatorLayout; the parts above are passed in the order the
        // constructor takes them.
        return FragmentScanningBinding(
            rootView as CoordinatorLayout,
            scanInfoSheetBinding,
            cameraBinding,
            itemCardBinding,
            linearLayout2
        )
    }
}
