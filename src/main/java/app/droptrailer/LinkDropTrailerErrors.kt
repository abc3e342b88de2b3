package app.droptrailer

import app.error.errorStatusOf
import app.scan.jwt.AttachDropTrailerNumberError

/** The error saved when a batch could not be linked to a drop trailer. */
fun createLinkDropTrailerError(
    timestamp: Long,
    occurTimestamp: Long,
    containerCode: String,
    localBatchId: String,
    containerBarcode: String?,
    errorCode: String
) = AttachDropTrailerNumberError(containerCode, localBatchId, timestamp, occurTimestamp, containerBarcode, errorStatusOf(errorCode))
