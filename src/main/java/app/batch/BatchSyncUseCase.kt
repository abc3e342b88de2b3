/*
 * Syncs one local batch with the server by resolving its remote batch id, looking up a key through
 * the API using the batch name, and saving that key as the batch's new name. Any failure goes to
 * the error handler and is returned in the Result.
 */
package app.batch

import app.boxes.BatchApiRepository
import app.boxes.BatchRepository
import app.boxes.BatchKeyLookup as GetBatchKey
import app.error.BatchNetworkErrorHandler
import app.worker.WorkerData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class BatchSyncUseCase(
    private val batchRepository: BatchRepository,
    private val batchApiRepository: BatchApiRepository,
    private val failureUseCase: BatchNetworkErrorHandler
) {
    suspend fun syncBatch(workerData: WorkerData): Result<String> {
        val syncBatchCall = runCatching {
            val localBatchId = workerData.getLocalBatchId()
            val remoteBatchId = withContext(batchRepository.ioDispatcher) {
                batchRepository.getRemoteBatchId(localBatchId)
            }.let {
                checkNotNull(it) { "Could not find remoteBatchId for localBatchId: $localBatchId" }
            }

            // If fetchBatch returns null, the lookup is skipped and remoteId stays null, which the
            // check below turns into an IllegalStateException failure.
            val remoteId = batchRepository.fetchBatch(localBatchId)?.let { batch ->
                withContext(batchApiRepository.ioDispatcher) {
                    GetBatchKey(
                        remoteContainerId = remoteBatchId,
                        batchNumber = batch.name,
                        batchSearchSource = batchApiRepository
                    ).invoke()
                }
            }

            checkNotNull(remoteId) { "container Id is null" }
        }.onSuccess {
            batchRepository.updateBatchName(workerData.getLocalBatchId(), it)
        }

        syncBatchCall.onFailure {
            failureUseCase.handleError(it, workerData)

            // runCatching also catches cancellation, so it is rethrown after the handler runs to
            // keep coroutine cancellation working.
            if (it is CancellationException) {
                throw it
            }
        }

        return syncBatchCall
    }
}
