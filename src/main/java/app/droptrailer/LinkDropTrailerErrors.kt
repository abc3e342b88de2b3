package app.droptrailer

import app.error.AttachDropTrailerNumberErrorFactory

/** The error saved when a batch could not be linked to a drop trailer. */
fun createLinkDropTrailerError(
    timestamp: Long,
    occurTimestamp: Long,
    containerCode: String,
    localBatchId: String,
    containerBarcode: String?,
    errorCode: String
) = AttachDropTrailerNumberErrorFactory.create(timestamp, occurTimestamp, containerCode, localBatchId, containerBarcode, errorCode)
