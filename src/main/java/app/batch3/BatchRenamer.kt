/*
 * Renames a stored batch by replacing the part returned as its prefix, saving the new name, and
 * then queueing background rename work stamped with the current time in seconds. A missing batch
 * or an unchanged prefix succeeds without writing or queueing anything.
 */
package app.batch3

import app.auth2.WorkerManager
import app.boxes.BatchRepository
import app.time.TimeProvider
import java.util.concurrent.CancellationException

class BatchRenamer(
    private val workManager: WorkerManager,
    private val batchRepository: BatchRepository,
    private val timeProvider: TimeProvider,
) {

    /**
     * Replaces the prefix of the batch name with [newPrefix] and schedules the rename work.
     */
    suspend fun renameBatch(
        batchId: String,
        newPrefix: String,
    ): Result<Unit> = runCatching {
        val currentBatch = batchRepository.fetchBatch(batchId)
        if (currentBatch != null) {
            val (currentPrefix, barcode) = splitLastUnderscore(currentBatch)
            if (currentPrefix != newPrefix) {
                // A blank prefix drops the underscore: barcode "123" with prefix "A" gives
                // "A_123", but with prefix " " it gives just "123".
                val updatedBatchName = if (newPrefix.isBlank()) {
                    barcode
                } else {
                    "${newPrefix}_${barcode}"
                }

                batchRepository.updateBatchName(
                    batchId = batchId,
                    updatedBatchName = updatedBatchName,
                )
                // The queued work gets the name read before the update, not updatedBatchName.
                workManager.enqueueRenameBatch(
                    containerId = batchId,
                    batchName = currentBatch.name,
                    receivedAtSeconds = timeProvider.nowSeconds(),
                )
            }
        }
    }.onFailure { e ->
        e.error { "Rename batch fail" }
        // Cancellation is rethrown so the coroutine still cancels; any other error comes back as
        // Result.failure.
        if (e is CancellationException) throw e
    }
}
