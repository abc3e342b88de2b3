/*
 * Flips the scanner animation flag and logs the matching overlay event.
 */
package app.scan.control

import analytics.events.UiEvent
import kotlinx.coroutines.CoroutineScope

class TorchToggleCoroutine(private val viewModel: ScanViewModel) {

	suspend operator fun invoke(scope: CoroutineScope) {
		// The event reflects the state before flipping: true logs hide, then sets false.
		if (viewModel.isAnimatingEnabled.value) {
			viewModel.analytics.logEvent(UiEvent.scanBarcodeHideOverlay)
		}
		else {
			viewModel.analytics.logEvent(UiEvent.scanBarcodeShowOverlay)
		}
		viewModel.setScannerAnimation(!viewModel.isAnimatingEnabled.value)
	}
}
