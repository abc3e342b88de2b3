/*
 * Builds a rename-batch mutation from the two constructor strings and sends it through the
 * repository's Apollo client. It returns the batch name read from the response and raises an error
 * when any step of that path is null.
 */
package app.boxes

import app.sca.RenameBatchMutation
import app.sca.ScaBatchData2
import app.util.ResponseUtils
import app.warehouse.input.ScaRenameBatchInput

/**
 * Runs the rename-batch mutation and returns the resulting batch name
 */
internal class BatchKeyLookup(
    remoteContainerId: String,
    batchNumber: String,
    batchSearchSource: BatchApiRepository,
) {
    private val batchId = remoteContainerId
    private val nodeId = batchNumber
    private val context = batchSearchSource

    /**
     * Lets callers run the lookup by calling the instance like a function.
     */
    suspend operator fun invoke() = lookUp()

    suspend fun lookUp(): String {
        val input = ScaRenameBatchInput(batchId, nodeId)
        val mutation = RenameBatchMutation(input)

        val response = context.apolloClient.mutation(mutation)
            .execute()
        ResponseUtils.checkResponse(response)
        return (response.data as ScaBatchData2?)?.scaBatch?.renameBatch?.batch?.name
            ?: error("No batch returned")
    }
}
