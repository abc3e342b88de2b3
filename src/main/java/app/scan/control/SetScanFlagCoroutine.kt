/*
 * Forwards each scanner animation value to the view model, cancelling an unfinished call when a
 * newer one arrives.
 */
package app.scan.control

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SetScanFlagCoroutine(private val viewModel: ScanViewModel) {

	suspend operator fun invoke(scope: CoroutineScope) {
		viewModel.observeScannerAnimation().collectLatest {
			viewModel.onScannerAnimationChanged(it)
		}
	}
}
