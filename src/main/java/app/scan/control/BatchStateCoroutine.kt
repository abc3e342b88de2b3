/*
 * Copies each emitted batch state into the view model.
 */
package app.scan.control

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEmpty

class BatchStateCoroutine(
	private val viewModel: ScanViewModel,
	private val localBatchId: String
) {

	suspend operator fun invoke(scope: CoroutineScope) {
		// Runs only when the flow completes having emitted nothing, so a missing state still
		// reaches the view model.
		viewModel.batchStateRepository.observeBatchState(localBatchId).onEmpty {
			viewModel.onBatchStateEmpty()
		}.collectLatest {
			viewModel.batchState = it
		}
	}
}
