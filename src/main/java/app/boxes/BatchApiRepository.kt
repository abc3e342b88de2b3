package app.boxes

import result.Batch
import result.RemoteBatch
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The server's batches (implemented by BatchOrderSource over the ApolloClient).
 */
interface BatchApiRepository {
    val apolloClient: ApolloClient

    val ioDispatcher: CoroutineDispatcher

    /** The newest [batchSize] batches of the server (findAllBatches). */
    suspend fun forceFetchBatches(batchSize: Int): List<RemoteBatch>

    suspend fun loadBatchListById(batchIds: List<String>): List<RemoteBatch>

    suspend fun createBatch(name: String): Batch

    /** Removes the server's batch [remoteBatchId] (removeBatch). */
    suspend fun loadBatch(remoteBatchId: String): Batch?
}
