package app.batch3

import app.boxes.BatchApiRepository
import app.boxes.BatchRepository
import app.boxes.ErrorRepository
import android.util.Log
import app.boxes.RemoteId
import app.network.NetworkErrorBus
import app.sync.SyncCallback
import com.eldaza.partners.scan.exception.BatchDeletedException
import com.eldaza.partners.scan.model.ScanStatus
import com.eldaza.partners.whc.data.BatchStatus
import java.util.concurrent.CancellationException

/**
 * Obtains a page of batches from remote repository and synchronizes them on local data source while also
 * collecting already saved ones. Afterwards error scan items of the batches that are not shipped are obtained
 * and operation is attempted again for all of those with status [ScanStatus.ACTION_REQUIRED].
 *
 * @param syncBatchUseCase Contains logic to synchronize remote and local data.
 * @param batchRepository Used to communicate with Batch repository.
 * @param batchApiRepository Used to communicate with Batch API repository.
 */
class SyncBatchesUseCase(
    private val syncBatchUseCase: BatchSyncer,
    private val batchRepository: BatchRepository,
    private val batchApiRepository: BatchApiRepository,
    private val errorRepository: ErrorRepository,
    private val retryErrorItemUseCase: RetryScanItemUseCase,
    private val networkErrorBus: NetworkErrorBus
) {

    /**
     * Set true when a sync starts and reset to false on both the success and failure paths.
     */
    var syncing: Boolean = false

    init {
        // Assigned once at construction so every later save or apply call on the syncer uses this
        // callback.
        syncBatchUseCase.callback = SyncCallback()
    }

    suspend fun syncBatch(batchSize: Int) =
        runCatching {
            syncing = true
            val remoteBatches = batchApiRepository.forceFetchBatches(batchSize)
            remoteBatches.forEach {
                val localBatch = batchRepository.fetchBatch(RemoteId(it.remoteId))
                if (localBatch == null) {
                    syncBatchUseCase.saveRemoteBatch(it)
                } else {
                    try {
                        // A batch deleted during the update is skipped, so one deleted batch does
                        // not fail the whole page.
                        syncBatchUseCase.applyRemoteChanges(localBatch, it)
                    } catch (e: BatchDeletedException) {
                        // ignore this exception, batch is deleted
                    }
                }
            }
            // Re-read from local storage so the result reflects the saved state; batches not found
            // locally are dropped.
            remoteBatches.mapNotNull { batchRepository.fetchBatch(RemoteId(it.remoteId)) }
        }.onSuccess { batches ->
            batches
                .filterNot { it.status == BatchStatus.SHIPPED }
                .forEach { batch ->
                    errorRepository.loadErrorsForBatch(batch.localBatchId)
                        .filter { it.scanStatus == ScanStatus.ACTION_REQUIRED }
                        .forEach { action ->
                            retryErrorItemUseCase.retryItem(action.id, action.actionType)
                        }
                }
            syncing = false
        }.onFailure { e ->
            Log.e(
                SyncBatchesUseCase::class.simpleName ?: SyncBatchesUseCase::class.toString(),
                "Sync batches fail",
                e
            )
            // Every failure, cancellation included, is logged and sent to the network error bus
            // before being returned.
            networkErrorBus.send(e)
            syncing = false
        }.also { result ->
            // cancellation is passed on to the caller after the failure has been handled
            result.exceptionOrNull()?.let {
                // runCatching also catches coroutine cancellation; rethrowing it stops the
                // caller's coroutine instead of hiding it inside a failed Result.
                if (it is CancellationException) {
                    throw it
                }
            }
        }
}
