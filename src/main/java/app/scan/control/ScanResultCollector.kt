/*
 * Handles one barcode result by adding it to the selected scan and passing each emitted outcome to
 * the view model.
 */
package app.scan.control

import app.batch3.BarcodeResult
import app.batch3.IntendedBarcode
import com.eldaza.partners.scan.model.ScanComponentType
import kotlinx.coroutines.flow.collectLatest
import app.batch3.addBarcode

internal class ScanResultCollector(
    private val viewModel: ScanViewModel,
    private val componentType: ScanComponentType,
    private val result: BarcodeResult,
) {
    suspend fun run() {
        if (componentType == ScanComponentType.CAMERA) {
            viewModel.sendUiEvent(ClearBarcodeIndicator.instance)
        }

        // Expects an IntendedBarcode, and any other result type throws ClassCastException here.
        val barcodeResult = result as IntendedBarcode

        // collectLatest cancels the handling of an earlier emission when a newer one arrives.
        viewModel.addBarcodeUseCase
            .addBarcode(
                viewModel.scanType,
                viewModel.selectedScanId,
                barcodeResult.barcode,
            ).collectLatest { viewModel.handleResult(it) }
    }
}
