/*
 * Resolves a pallet barcode error by passing its batch id and pallet barcode to the resolver.
 */
package app.batch3

import app.scan.jwt.RemovePalletBarcodeError

class RemovePalletBarcodeUseCase(
    private val removePalletBarcodeUseCase: PalletErrorResolver
) {
    suspend fun execute(error: RemovePalletBarcodeError) =
        removePalletBarcodeUseCase.resolvePalletError(error.localBatchId, error.palletBarcode)
}
