/*
 * Turns batch errors into a user-facing scan failure.
 */
package app.scan.control

import app.batch.model.BatchErrorEntity
import app.util.dispatchResult
import com.eldaza.partners.scan.model.BatchError

class InvalidBarcodeCoroutine(private val viewModel: ScanViewModel) {

	suspend operator fun invoke(error: BatchErrorEntity) {
		// Other statuses are ignored; invalid barcodes yield a failure message built from the
		// barcode.
		if (error.status == BatchError.Status.INVALID_BARCODE) {
			viewModel.dispatchResult(BarcodeScanFailure(viewModel.scanStrings.invalidBarcode(error.barcode)))
		}
	}
}
