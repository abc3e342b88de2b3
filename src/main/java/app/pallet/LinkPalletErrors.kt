package app.pallet

import app.error.errorStatusOf
import app.scan.jwt.AttachPalletBarcodeError

/** The error saved when a batch could not be linked to a pallet. */
fun createLinkPalletError(
    timestamp: Long,
    occurTimestamp: Long,
    containerCode: String,
    localBatchId: String,
    containerBarcode: String?,
    errorCode: String
) = AttachPalletBarcodeError(containerCode, localBatchId, timestamp, occurTimestamp, containerBarcode, errorStatusOf(errorCode))
