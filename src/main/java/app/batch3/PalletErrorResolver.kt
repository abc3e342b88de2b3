/*
 * Clears pallet-related errors for a batch, then acts on whether the batch still exists locally.
 * If it is gone, its queued work is cancelled and the batch is deleted. Otherwise, a
 * pallet-barcode removal is queued with the current time in seconds. The result carries the batch
 * id on success or the caught throwable on failure, and cancellation is rethrown.
 */
package app.batch3

import app.auth2.WorkerManager
import app.boxes.ContainerRepository
import app.boxes.ErrorRepository
import app.time.TimeProvider
import com.eldaza.partners.whc.data.error.ActionType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class PalletErrorResolver(
    private val workManager: WorkerManager,
    private val containerRepository: ContainerRepository,
    private val errorRepository: ErrorRepository,
    private val timeProvider: TimeProvider,
) {

    /**
     * Clears pallet errors for the batch. If the batch is gone locally, its pending work is cancelled
     * and the batch is deleted; otherwise a pallet removal is scheduled.
     */
    suspend fun resolvePalletError(
        batchId: String,
        batchName: String?,
    ): Result<String> {
        return try {
            // Runs before the lookup, so both action types are replaced whichever branch follows.
            errorRepository.replaceErrors(
                batchId,
                listOf(ActionType.REMOVE_PALLET, ActionType.ATTACHED_TO_PALLET),
            )

            val localBatch = containerRepository.findBatchField(batchId)
            if (localBatch == null) {
                // Queued work is cancelled before the batch is deleted.
                workManager.cancelWork(2, batchId)
                containerRepository.deleteBatch(batchId)
                return Result.success(batchId)
            }

            val batchCount = withContext(containerRepository.ioDispatcher) {
                containerRepository.loadBatchCountInTransaction(batchId)
            }
            // A non-null batchName wins, and the loaded count is used only when batchName is null.
            val effectiveBatchName = batchName ?: batchCount
            workManager.enqueueRemovePalletBarcode(batchId, effectiveBatchName, timeProvider.nowSeconds())
            Result.success(batchId)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}
