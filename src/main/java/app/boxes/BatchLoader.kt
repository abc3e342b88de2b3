/*
 * Creates a batch for batchId through a GraphQL mutation and returns it as a Batch, with a missing
 * name turned into an empty string and the third field set to null.
 */
package app.boxes

import result.Batch
import app.sca.CreateBatchMutation
import app.sca.DataScaBatch
import app.util.checkErrors
import app.warehouse.input.ScaCreateBatchInput
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.CoroutineScope

class BatchLoader(
    private val batchId: String,
    private val client: BatchOrderSource
) {
    /**
     * If any link from data down to batch is null, error() throws IllegalStateException("No batch
     * returned"), so callers never receive null.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        client.apolloClient
            .mutation(
                CreateBatchMutation(
                    ScaCreateBatchInput(
                        batchId
                    )
                )
            )
            .execute()
            .apply(ApolloResponse<DataScaBatch>::checkErrors)
            .data
            ?.scaBatch
            ?.createBatch
            ?.batch
            ?.let {
                Batch(it.id, it.name ?: "", null)
            } ?: error("No batch returned")
}
