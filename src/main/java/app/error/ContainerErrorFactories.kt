package app.error

import app.scan.jwt.AttachDropTrailerNumberError
import app.scan.jwt.AttachPalletBarcodeError
import com.eldaza.partners.scan.model.`BatchError$Status` as Status

/** The stored status for an error code: a known status by its name, else UNKNOWN. */
internal fun errorStatusOf(code: String): Status = Status.entries.firstOrNull { it.name == code } ?: Status.UNKNOWN

/** Builds the error saved when a drop trailer number could not be attached. */
object AttachDropTrailerNumberErrorFactory {
    fun create(
        originalTimeStamp: Long,
        timeStamp: Long,
        batchId: String,
        localBatchId: String,
        trailerNumber: String?,
        status: String
    ) = AttachDropTrailerNumberError(batchId, localBatchId, originalTimeStamp, timeStamp, trailerNumber, errorStatusOf(status))
}

/** Builds the error saved when a pallet barcode could not be attached. */
object AttachPalletBarcodeErrorFactory {
    fun create(
        originalTimeStamp: Long,
        timeStamp: Long,
        batchId: String,
        localBatchId: String,
        trailerNumber: String?,
        status: String
    ) = AttachPalletBarcodeError(batchId, localBatchId, originalTimeStamp, timeStamp, trailerNumber, errorStatusOf(status))
}
