/*
 * Sends a remove-batch mutation for one batch number. It turns the removed batch in the response
 * into a Batch that holds the batch's id, its name and one Box for each item id.
 */
package app.boxes

import result.Batch
import result.Box
import app.sca.RemoveBatchMutation
import app.sca.ScaBatchData
import app.util.ResponseUtils
import app.warehouse.input.ScaRemoveBatchInput

/**
 * Service to remove a batch
 */
internal class BatchLoader2(
    private val batchNumber: String,
    private val context: BatchOrderSource,
) {
    /**
     * Removes the batch and returns the removed batch
     */
    suspend fun load(): Batch {
        val input = ScaRemoveBatchInput(batchNumber)
        val mutation = RemoveBatchMutation(input)

        val response = context.apolloClient.mutation(mutation)
            .execute()
        ResponseUtils.checkResponse(response)
        val data = (response.data as ScaBatchData?)?.scaBatch?.removeBatch?.removedBatch
            ?: error("No batch returned")

        // A null name becomes an empty string, so the returned Batch always carries a non-null
        // name.
        return Batch(data.id, data.name ?: "",
            data.items.map { Box(it.id) })
    }
}
