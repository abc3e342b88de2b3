/*
 * Watches the batch's error stream and hands each error to one shared invalid-barcode handler,
 * created once per call.
 */
package app.scan.control

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class BatchErrorCoroutine(
	private val viewModel: ScanViewModel,
	private val localBatchId: String
) {

	suspend operator fun invoke(scope: CoroutineScope) {
		val invalidBarcodeHandler = InvalidBarcodeCoroutine(viewModel)
		viewModel.observeBatchErrors(localBatchId).collectLatest {
			invalidBarcodeHandler(it)
		}
	}
}
