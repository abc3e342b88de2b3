/*
 * Keeps the camera use cases' target rotation in step with the display: only change events act,
 * additions and removals are ignored.
 */
package app.scan.control

import android.hardware.display.DisplayManager
import app.util.logDebug
import com.eldaza.partners.scan.presentation.screens.scan.CameraScanComponent

class DisplayRotationListener(private val component: CameraScanComponent) : DisplayManager.DisplayListener {

	override fun onDisplayAdded(displayId: Int) {
		// No-op
	}

	override fun onDisplayChanged(displayId: Int) {
		// Does nothing without a fragment view or for other displays; a null use case is simply
		// skipped.
		component.fragment.view?.let { view ->
			// Check if the event relates to the current display
			if (displayId == component.displayId) {
				logDebug("Rotation changed: ${view.display.rotation}")

				with (component) {
					pickIntendedBarcodeUseCase?.apply {
						setTargetRotation(view.display.rotation)
					}

					previewUseCase?.apply {
						setTargetRotation(view.display.rotation)
					}
				}
			}
		}
	}

	override fun onDisplayRemoved(displayId: Int) {
		// No-op
	}
}
