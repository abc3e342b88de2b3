package app.batch3

import com.eldaza.partners.scan.model.ScanType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Adds one scanned barcode to the batch (a new batch when batchId is null): the outcomes of
 * AddBarcodeAction, in order.
 */
fun ScanUseCases.addBarcode(scanType: ScanType, batchId: String?, barcode: String): Flow<ScanEvent> = flow {
    AddBarcodeAction(scanType, this@addBarcode, batchId, barcode)(this)
}
