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

        // A missing data path yields an empty list instead of an error.
        return response.data?.scaBatch?.findBatchesById?.batches?.map { batch ->
            RemoteBatch(
                id = batch.id,
                name = batch.name ?: "",
                status = when (batch.status) {
                    // Every status other than STAGED, including any new server value, is treated
                    // as SHIPPED.
                    ShipmentStatus.STAGED -> BatchStatus.STAGED
                    else -> BatchStatus.SHIPPED
                },
                createdDate = batch.createdDate,
                lastModifiedDate = batch.lastModifiedDate,
                deletedDate = batch.deletedDate,
                pallet = batch.pallets.firstOrNull()?.let {
                    Pallet(it.id, it.barcode, it.lastModifiedDate)
                },
                dropTrailer = batch.dropTrailers.firstOrNull()?.let {
                    DropTrailer(it.id, it.trailerNumber, it.lastModifiedDate)
                },
                boxes = batch.items.map { item ->
                    RemoteBox(
                        id = item.id,
                        shippingLabelBarcode = item.shippingLabelBarcode,
                        status = BoxStatusMapper2.toBoxStatus(item.status),
                        createdDate = item.createdDate,
                        lastModifiedDate = item.lastModifiedDate,
                        deletedDate = item.deletedDate,
                        purchasedOrder = item.purchasedOrder,
                        trackingNumber = item.trackingNumber
                    )
                }
            )
        } ?: emptyList()
    }
}
