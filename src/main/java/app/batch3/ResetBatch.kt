/*
 * Retries a failed batch creation. It replaces that error, sets the local batch back to PENDING,
 * and enqueues a create-batch job with the boxes the repository holds for that batch. It returns
 * the local batch id, or a failed Result, except for cancellation, which is rethrown.
 */
package app.batch3

import app.auth2.WorkerManager
import app.boxes.BatchRepository
import app.boxes.BoxRepository
import app.boxes.ErrorRepository
import app.scan.jwt.CreateBatchError
import com.eldaza.partners.whc.data.BatchStatus
import java.util.concurrent.CancellationException

class ResetBatch(
    private val errorRepository: ErrorRepository,
    private val batchRepository: BatchRepository,
    private val boxRepository: BoxRepository,
    private val workerManager: WorkerManager,
) {
    suspend fun resetBatch(actionable: CreateBatchError): Result<String> {
        return runCatching {
            errorRepository.replaceErrors(actionable.id, listOf(actionable.actionType))
            // Mark batch status
            batchRepository.updateBatchStatus(
                boxId = actionable.localBatchId,
                batchStatus = BatchStatus.PENDING,
            )
            // Enqueue creating the batch again with its boxes
            val localId = actionable.localBatchId
            val name = actionable.batchName
            // The original scan timestamp, not the current time, is passed as now, so the retried
            // job carries the batch's first scan time.
            val scanTimeStampInSeconds = actionable.originalTimeStampInSeconds
            val boxes = boxRepository.boxesByBatch(localId)

            workerManager.enqueueCreateBatch(
                localBatchId = localId,
                now = scanTimeStampInSeconds,
                batchName = name,
                localBox = boxes,
            )
            actionable.localBatchId
        }.onFailure {
            if (it is CancellationException) {
                throw it
            }
        }
    }
}
