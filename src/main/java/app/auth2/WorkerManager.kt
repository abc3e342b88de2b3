/*
 * Declares the requests the app hands to its upload queue: creating a batch, adding a box,
 * creating, setting or erasing a pallet barcode or a drop trailer number, renaming a batch, and
 * cancelling queued work. Callers pass local batch or container ids and the value to send, and
 * most calls also pass a time. The interface itself keeps no state.
 */
package app.auth2

import app.scan.jwt.LocalBox

/**
 * The upload queue (BatchWorkScheduler): one unique work chain per batch and per container kind.
 * [cancelWork]'s workNameIdentifier: 1 drop trailer, 2 pallet, 3 name.
 */
interface WorkerManager {
    fun enqueueAddBox(localBatchId: String, localBox: LocalBox)

    fun enqueueCreateBatch(localBatchId: String, now: Long, batchName: String, localBox: List<LocalBox>)

    fun enqueueCreatePallet(parentId: String, palletBarcode: String, lastScannedTimeInSeconds: Long)

    fun enqueueSetPalletBarcode(parentId: String, palletBarcode: String, lastScannedTimeInSeconds: Long)

    fun enqueueRemovePalletBarcode(localBatchId: String, erasedPalletBarcode: String, timestampInSeconds: Long)

    fun enqueueCreateDropTrailer(parentId: String, dropTrailerNumber: String, lastScannedTimeInSeconds: Long)

    fun enqueueSetDropTrailerNumber(parentId: String, dropTrailerNumber: String, lastScannedTimeInSeconds: Long)

    fun enqueueRemoveDropTrailerNumber(localBatchId: String, erasedDropTrailerNumber: String, timestampInSeconds: Long)

    fun enqueueRenameBatch(containerId: String, batchName: String, receivedAtSeconds: Long)

    fun cancelWork(workNameIdentifier: Int, localBatchId: String)

    fun cancelBatchWork(localBatchId: String)
}
