/*
 * Routes scan events by component type; camera events always go to handleScanEvent.
 */
package app.scan.control

import analytics.events.UiEvent
import app.scan.domain.BarcodeEvent
import app.scan.domain.ScanEvent
import app.util.dispatchResult
import com.eldaza.partners.scan.model.ScanComponentType

class ScanComponentCoroutine(
	private val viewModel: ScanViewModel,
	private val type: ScanComponentType
) {

	suspend operator fun invoke(event: ScanEvent) {
		when (type) {
			ScanComponentType.CAMERA -> viewModel.handleScanEvent(event)

			ScanComponentType.DATA_WEDGE -> {
				// Data wedge barcodes bypass handleScanEvent: logged, converted to a reference
				// barcode and dispatched as BarcodeScanned; other events take the generic path.
				if (event is BarcodeEvent) {
					viewModel.analytics.logEvent(UiEvent.scanBarcodeBackscan)

					viewModel.dispatchResult(
						BarcodeScanned(viewModel.scanStrings.barcodeToReferenceBarcode(event.barcode))
					)
				}
				else viewModel.handleScanEvent(event)
			}
		}

	}
}
