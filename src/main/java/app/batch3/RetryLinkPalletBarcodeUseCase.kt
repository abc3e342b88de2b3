/*
 * Retries a failed pallet-barcode link by passing the error's local batch id and barcode to
 * LinkPallet.
 */
package app.batch3

import app.scan.jwt.AttachPalletBarcodeError

class RetryLinkPalletBarcodeUseCase(private val linkPalletBarcodeUseCase: LinkPallet) {
    suspend fun linkPalletBarcode(error: AttachPalletBarcodeError): Result<Any?> {
        return linkPalletBarcodeUseCase.linkContainerToPallet(error.localBatchId, error.barcode)
    }
}
