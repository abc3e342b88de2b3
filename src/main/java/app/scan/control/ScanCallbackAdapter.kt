/*
 * Routes one single-argument callback to one of three actions chosen by an integer. It can react
 * to scan events on the scan fragment, navigate a fragment to a route, or retry a detail card on
 * the view model. The receiver and the argument are cast to the types each kind expects, so a
 * mismatched pair fails with ClassCastException when the callback runs.
 */
package app.scan.control

import androidx.fragment.app.Fragment
import app.util.navigate
import app.util.viewScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.scan.jwt.ScanInfoDetailsCard
import com.eldaza.partners.scan.presentation.navigation.Route
import com.eldaza.partners.scan.presentation.screens.scan.ScanFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// kind 0: fragment event handling, 1: fragment navigation, 2: retry of a detailed scan item
class ScanCallbackAdapter(private val kind: Int, private val receiver: Any) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any kind other than 0 or 1 is treated as a retry.
        when (kind) {
            0 -> {
                val fragment = receiver as ScanFragment
                when (val event = p1 as ScanEvent) {
                    is ScanEvent.FlashToggled -> {
                        val cameraScanComponent = fragment.cameraScanComponent
                        // The flag is stored first, so if no camera or camera control exists yet,
                        // only the flag changes.
                        cameraScanComponent.torchEnabled = event.isEnabled
                        cameraScanComponent.camera?.cameraControl?.enableTorch(cameraScanComponent.torchEnabled)
                    }
                    is ScanEvent.ScanSuccess ->
                        fragment.viewScope.launch(Dispatchers.IO) { playScanBeep(fragment) }
                    is ScanEvent.ScanError -> {
                        // While the bottom sheet is fully expanded, scan errors show no message
                        // and play no beep.
                        if (fragment.bottomSheetBehavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
                            fragment.showMessage(event.message)
                            fragment.viewScope.launch(Dispatchers.IO) { playErrorBeep(fragment) }
                        }
                    }
                    is ScanEvent.Refreshing ->
                        fragment.binding.scanInfoSheet.expandedItems.binding.swipeRefresh.isRefreshing =
                            event.isRefreshing
                    is ScanEvent.ShowMessage -> fragment.showMessage(event.message)
                }
            }
            1 -> navigate(receiver as Fragment, p1 as Route)
            else -> (receiver as ScanViewModel).onRetryDetailedScanInfoItem(p1 as ScanInfoDetailsCard)
        }
    }
}
