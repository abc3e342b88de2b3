/*
 * Creates a batch through the API and, on success, records the returned id and name against the
 * local batch with STAGED status. Failures go to the error handler, and the call's Result is
 * returned unchanged either way.
 */
package app.batch

import result.Batch
import app.boxes.BatchApiRepository
import app.boxes.BatchRepository
import app.error.BatchErrorHandler
import app.worker.WorkerData
import com.eldaza.partners.whc.data.BatchStatus
import java.util.concurrent.CancellationException

class BatchSubmitter(
    private val batchRepository: BatchRepository,
    private val batchApiRepository: BatchApiRepository,
    private val failureUseCase: BatchErrorHandler
) {
    suspend fun submitBatch(args: WorkerData): Result<Batch> {
        val postResult: Result<Batch> = runCatching {
            batchApiRepository.createBatch(args.batchName)
        }
        if (postResult.isFailure) {
            val throwable = postResult.exceptionOrNull()
            // runCatching also catches CancellationException, so it is split out here to be
            // reported and then rethrown rather than returned as an ordinary failure.
            if (throwable !is CancellationException) {
                failureUseCase.handleError(throwable!!, args)
            } else {
                // Report the failure, then let the cancellation propagate
                failureUseCase.handleError(throwable, args)
                throw throwable
            }
        } else {
            val batch = postResult.getOrThrow()
            batchRepository.updateBatch(
                batch.id,
                BatchStatus.STAGED,
                batch.name,
                localBatchId = args.localBatchId
            )
        }
        return postResult
    }
}
