/*
 * Callback whose role depends on kind: 0 handles barcode results, any other kind applies an image
 * size to the indicator overlay.
 */
package app.scan.control

import app.barcode.ImageSize
import app.batch3.BarcodeResult
import app.util.isAtLeastStarted
import app.util.logWarning
import com.eldaza.partners.scan.barcode.camera.overlay.BarcodeIndicatorOverlay
import com.eldaza.partners.scan.presentation.screens.scan.CameraScanComponent

class CameraScanCallback(
	private val component: CameraScanComponent,
	private val kind: Int
) : (Any?) -> Unit {

	override fun invoke(value: Any?) {
		when (kind) {
			0 -> {
				val barcodeResult = value as BarcodeResult
				// Results arriving before the fragment is started are logged and dropped, not
				// queued.
				if (component.fragment.lifecycle.isAtLeastStarted()) {
					component.onBarcodeResult(barcodeResult)
				}
				else {
					component.logWarning("Could not propagate barcode result, Fragment $component still not started")
				}
			}

			else -> {
				// The two size components become the overlay's reference width and height; a value
				// of the wrong type throws ClassCastException.
				val (widthPercent, heightPercent) = value as ImageSize

				with (component) {
					(binding.barcodeIndicatorOverlay as BarcodeIndicatorOverlay).let { overlayView ->
						overlayView.referenceWidth = widthPercent
						overlayView.referenceHeight = heightPercent
					}
				}
			}
		}
	}
}
