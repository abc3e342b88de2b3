/*
 * Receives results and enable or disable changes from a scan component, either camera or
 * DataWedge, and applies them to the fragment. Results go straight to the fragment, tagged with
 * the component type. When a component is enabled, its view replaces the placeholder, analytics
 * are tracked and the toolbar menu is swapped, and for the camera the scan tip may also be shown.
 * When it is disabled, the camera case warns and posts a navigation, while the DataWedge case logs
 * an error and falls back to initializing the camera.
 */
package app.scan.control

import analytics.events.UiEvent
import analytics.events.UserEvent
import android.content.res.Configuration
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import app.batch3.BarcodeResult
import com.google.android.material.snackbar.Snackbar
import com.eldaza.partners.scan.model.ScanComponentType
import com.eldaza.partners.scan.presentation.screens.scan.ScanFragment

internal class ScanCallback(
    private val fragment: ScanFragment,
    private val componentType: ScanComponentType,
) : ComponentCallback {
    override fun onResult(result: BarcodeResult) {
        // Each branch maps the component type onto itself, so the fragment receives the same type
        // this callback was built with.
        val type =
            when (componentType) {
                ScanComponentType.CAMERA -> ScanComponentType.CAMERA
                ScanComponentType.DATA_WEDGE -> ScanComponentType.DATA_WEDGE
            }
        fragment.onScanResult(result, type)
    }

    override fun onEnabledChanged(isEnabled: Boolean) {
        // Ignore callbacks until the fragment is at least created and still attached.
        if (fragment.lifecycle.currentState < Lifecycle.State.CREATED || !fragment.isAttached) {
            return
        }
        when (componentType) {
            ScanComponentType.CAMERA -> {
                // The component view and the init placeholder are shown as opposites: enabled
                // shows the component, disabled shows the placeholder.
                fragment.binding.cameraComponent.root.visibility = if (isEnabled) View.VISIBLE else View.GONE
                fragment.binding.initScanView.visibility = if (isEnabled) View.GONE else View.VISIBLE

                if (isEnabled) {
                    val viewModel = fragment.viewModel

                    viewModel.analytics.track(UiEvent.scanComponentCamera)
                    fragment.toolbarMenuRes = R.menu.scan_toolbar_menu_camera
                    // Rebuilds the options menu so the new toolbarMenuRes takes effect.
                    fragment.requireActivity().invalidateOptionsMenu()

                    val composeView: ComposeView = fragment.requireView().findViewById(R.id.compose_view_scan_tip)
                    val orientation = fragment.requireContext().resources.configuration.orientation
                    // The tip appears only in portrait and while no scan is active, so landscape
                    // or an active scan hides it.
                    composeView.visibility =
                        if (orientation == Configuration.ORIENTATION_PORTRAIT && !viewModel.isScanActive) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    composeView.setContent {
                        ScanComposableContent(
                            fragment,
                            composeView,
                        )
                    }
                } else {
                    // A disabled camera shows a long snackbar, then posts ScanNavDirections to the
                    // view model.
                    val view = fragment.requireView()
                    Snackbar.make(view, view.resources.getText(R.string.enable_camera_permissions), Snackbar.LENGTH_LONG).show()
                    fragment.viewModel.post(ScanNavDirections)
                }
            }
            ScanComponentType.DATA_WEDGE -> {
                fragment.binding.datawedgeComponent.root.visibility = if (isEnabled) View.VISIBLE else View.GONE
                fragment.binding.initScanView.visibility = if (isEnabled) View.GONE else View.VISIBLE

                if (isEnabled) {
                    val viewModel = fragment.viewModel
                    viewModel.analytics.track(UserEvent.scanComponentDataWedge)
                    fragment.toolbarMenuRes = R.menu.scan_toolbar_menu_datawedge
                    fragment.requireActivity().invalidateOptionsMenu()
                } else {
                    (ScanFragment::class.simpleName ?: ScanFragment::class.toString()).logErrorAndGet(
                        "Failed to initialize dataWedge, falling back to camera",
                    )
                    // When the safe call yields null, as when there is no camera component, a
                    // second error is logged instead.
                    fragment.cameraScanComponent?.initialize()
                        ?: (ScanFragment::class.simpleName ?: ScanFragment::class.toString())
                            .logErrorAndGet("Camera failed to initialize after fallback")
                }
            }
        }
    }
}
