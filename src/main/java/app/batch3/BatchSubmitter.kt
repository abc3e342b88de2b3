/*
 * Runs every step inside runCatching, so an exception from any step becomes a failed Result. The
 * local batch is deleted only when cancelling its work and the remote load both succeed. Failures
 * go to the bus before the Result is returned.
 */
package app.batch3

import app.auth2.WorkerManager
import result.Batch
import app.boxes.BatchApiRepository
import app.boxes.BatchRepository
import app.network.NetworkErrorBus
import java.util.concurrent.CancellationException

/**
 * Finishes a local batch: cancels its queued work, loads the matching server batch
 * and deletes the local copy. Failures are reported on the [NetworkErrorBus].
 */
class BatchSubmitter(
    private val batchRepository: BatchRepository,
    private val batchApiRepository: BatchApiRepository,
    private val workerManager: WorkerManager,
    private val networkErrorBus: NetworkErrorBus
) {

    suspend fun submitLocalBatch(localBatchId: String): Result<Batch?> {
        val result = runCatching {

            workerManager.cancelBatchWork(localBatchId)

            val serverBatchName = batchRepository.getRemoteBatchId(localBatchId)
            // Without a remote id the Result still succeeds with null, so the local batch is
            // deleted anyway.
            if (serverBatchName != null) {
                batchApiRepository.loadBatch(serverBatchName)
            } else {
                null
            }
        }

        if (result.isSuccess) {
            batchRepository.deleteBatch(localBatchId)
        }
        result
            .exceptionOrNull()
            ?.let {
                networkErrorBus.report(it)
                // Cancellation is reported like other failures but then rethrown, so coroutine
                // cancellation keeps propagating instead of ending up as a failed Result.
                if (it is CancellationException) throw it
            }

        return result
    }
}
