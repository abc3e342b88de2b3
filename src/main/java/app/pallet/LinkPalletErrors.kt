package app.pallet

import app.error.AttachPalletBarcodeErrorFactory

/** The error saved when a batch could not be linked to a pallet. */
fun createLinkPalletError(
    timestamp: Long,
    occurTimestamp: Long,
    containerCode: String,
    localBatchId: String,
    containerBarcode: String?,
    errorCode: String
) = AttachPalletBarcodeErrorFactory.create(timestamp, occurTimestamp, containerCode, localBatchId, containerBarcode, errorCode)
