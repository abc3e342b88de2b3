/*
 * Fetches the batches named by batchIds in one GraphQL query and turns each into a RemoteBatch.
 * Along the way it collapses the server status to two values, keeps at most one pallet and one
 * drop trailer, and converts every item into a RemoteBox. checkErrors runs on the response before
 * any data is read.
 */
package app.boxes

import result.DropTrailer
import result.Pallet
import result.RemoteBatch
import result.RemoteBox
import app.sca.BatchData2
import app.sca.FindBatchesByIdQuery
import app.scan2.BoxStatusMapper2
import app.util.checkErrors
import app.warehouse.input.ScaFindBatchesByIdInput
import app.warehouse.input.ShipmentStatus
import com.apollographql.apollo3.api.ApolloResponse
import com.eldaza.partners.whc.data.BatchStatus
import kotlinx.coroutines.CoroutineScope

class BatchListLoader(
    private val batchIds: List<String>,
    private val client: BatchOrderSource
) {
    suspend operator fun invoke(scope: CoroutineScope): List<RemoteBatch> {
        val response = client.apolloClient.query(
            FindBatchesByIdQuery(
                ScaFindBatchesByIdInput(batchIds)
            )
        ).execute().apply(ApolloResponse<BatchData2>::checkErrors)

        // If data, scaBatch, findBatchesById or batches is null, the result is an empty list
        // rather than a failure. Otherwise batches keep the order the server returned them in, and
        // a missing name becomes an empty string.
        return response.data?.scaBatch?.findBatchesById?.batches?.map { batch ->
            RemoteBatch(
                batch.id,
                batch.name ?: "",
                when (batch.status) {
                    // Only STAGED is kept as STAGED. Every other server status maps to SHIPPED.
                    ShipmentStatus.STAGED -> BatchStatus.STAGED
                    else -> BatchStatus.SHIPPED
                },
                batch.createdDate,
                batch.lastModifiedDate,
                batch.deletedDate,
                batch.pallets.firstOrNull()?.let {
                    // Only the first pallet is kept, and an empty pallet list gives a null pallet.
                    Pallet(it.id, it.barcode, it.lastModifiedDate)
                },
                batch.dropTrailers.firstOrNull()?.let {
                    // Same rule as pallets: the first drop trailer or null.
                    DropTrailer(it.id, it.trailerNumber, it.lastModifiedDate)
                },
                batch.items.mapTo(ArrayList()) { item ->
                    RemoteBox(
                        item.id,
                        item.shippingLabelBarcode,
                        BoxStatusMapper2.toBoxStatus(item.status),
                        item.createdDate,
                        item.lastModifiedDate,
                        item.deletedDate,
                        item.purchasedOrder,
                        item.trackingNumber
                    )
                }
            )
        } ?: emptyList()
    }
}
