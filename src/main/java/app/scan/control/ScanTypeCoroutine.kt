package app.scan.control

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ScanTypeCoroutine(
	private val viewModel: ScanViewModel,
	private val localBatchId: String
) {

	/**
	 * scanType is read once here, so later changes don't switch the observed flow.
	 */
	suspend operator fun invoke(scope: CoroutineScope) {
		// Pallet scans emit the current pallet, box scans follow the batch
		viewModel.observeScanTarget(viewModel.scanType, localBatchId).collectLatest {
			viewModel.batchScanType = it
		}
	}
}
