package app.boxes

import app.scan.jwt.LocalBox
import kotlinx.coroutines.withContext

/**
 * The suspending bodies of OrderSearchSource's pallet and drop trailer calls, each run on the
 * source's ioDispatcher.
 */
object OrderSearchCalls {
    /** The pallet takes the server ids of the batch's boxes. */
    @JvmStatic
    suspend fun createPallet(source: OrderSearchSource, barcode: String, boxes: List<*>, localBatchId: String) =
        withContext(source.ioDispatcher) {
            val ids = boxes.map { if (it is LocalBox) it.remoteBoxId else it }.filterNotNull()
            CreatePalletAction(barcode, ids, source, localBatchId)()
        }

    @JvmStatic
    suspend fun deletePallet(source: OrderSearchSource, palletId: String) =
        withContext(source.ioDispatcher) { RemovePalletAction(palletId, source)() }

    @JvmStatic
    suspend fun deleteDropTrailer(source: OrderSearchSource, dropTrailerId: String) =
        withContext(source.ioDispatcher) { RemoveDropTrailerAction(dropTrailerId, source)() }
}
