/*
 * Runs a find-all-batches query with forward pagination built from the constructor integer and
 * maps each returned batch edge into a RemoteBatch. Each edge contributes its status, the first
 * pallet and the first drop trailer, and its items as RemoteBox entries with statuses converted by
 * BoxStatusMapper2. A missing connection or edge list yields an empty list.
 */
package app.boxes

import com.apollographql.apollo3.api.Optional.Present
import result.DropTrailer
import result.Pallet
import result.RemoteBatch
import result.RemoteBox
import app.scan2.BoxStatusMapper2
import app.sca.BatchData
import app.sca.FindAllBatchesQuery
import app.util.ResponseUtils
import app.warehouse.input.ForwardPagination
import app.warehouse.input.ScaFindAllBatchesInput
import app.warehouse.input.ShipmentStatus
import com.eldaza.partners.whc.data.BatchStatus

/**
 * Service to load list of staged/shipped batches with boxes
 */
internal class EntityListLoader(
    private val batchId: Int,
    private val context: BatchOrderSource,
) {
    suspend fun load(): List<RemoteBatch> {
        val forwardPagination = ForwardPagination(batchId)
        val input = ScaFindAllBatchesInput(Present(forwardPagination))
        val query = FindAllBatchesQuery(input)

        val response = context.apolloClient.query(query).execute()
        ResponseUtils.checkResponse(response)
        val data = (response.data as BatchData?)
            ?.scaBatch
            ?.findAllBatches
            ?.batchConnection

        return data?.edges?.map { edge ->
            val status = if (edge.status == ShipmentStatus.STAGED) BatchStatus.STAGED else BatchStatus.SHIPPED
            // Only the first pallet is kept, and an empty list gives a null pallet.
            val pallet = edge.pallets.firstOrNull()?.let {
                Pallet(
                    it.id,
                    it.barcode,
                    it.lastModifiedDate
                )
            }
            // Follows the same first-or-null rule as the pallet.
            val dropTrailer = edge.dropTrailers.firstOrNull()?.let {
                DropTrailer(
                    it.id,
                    it.trailerNumber,
                    it.lastModifiedDate
                )
            }
            // The items are collected into an ArrayList, so the RemoteBatch receives a mutable
            // list.
            val boxes = edge.items.mapTo(ArrayList()) { box ->
                RemoteBox(
                    box.id,
                    box.shippingLabelBarcode,
                    BoxStatusMapper2.toBoxStatus(box.status),
                    box.createdDate,
                    box.lastModifiedDate,
                    box.deletedDate,
                    box.purchasedOrder,
                    box.trackingNumber
                )
            }
            // A null batch name becomes an empty string.
            RemoteBatch(edge.id,
                edge.name ?: "",
                status,
                edge.createdDate,
                edge.lastModifiedDate,
                edge.deletedDate,
                pallet,
                dropTrailer,
                boxes
            )
        } ?: emptyList()
        }
}
