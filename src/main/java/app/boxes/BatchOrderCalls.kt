/*
 * Each call moves onto source.ioDispatcher with withContext, builds one loader from its arguments
 * and returns that loader's result; the caller resumes on its own dispatcher.
 */
package app.boxes

import kotlinx.coroutines.withContext

/**
 * The suspending bodies of BatchOrderSource's calls, each run by its service on the source's
 * ioDispatcher.
 */
object BatchOrderCalls {
    @JvmStatic
    suspend fun forceFetchBatches(source: BatchOrderSource, batchSize: Int) =
        withContext(source.ioDispatcher) { EntityListLoader(batchSize, source).load() }

    /**
     * BatchListLoader and BatchLoader take the withContext scope as their argument; the other
     * loaders run through load().
     */
    @JvmStatic
    suspend fun loadBatchListById(source: BatchOrderSource, batchIds: List<String>) =
        withContext(source.ioDispatcher) { BatchListLoader(batchIds, source)(this) }

    @JvmStatic
    suspend fun createBatch(source: BatchOrderSource, name: String) =
        withContext(source.ioDispatcher) { BatchLoader(name, source)(this) }

    @JvmStatic
    suspend fun loadBatch(source: BatchOrderSource, remoteBatchId: String) =
        withContext(source.ioDispatcher) { BatchLoader2(remoteBatchId, source).load() }
}
