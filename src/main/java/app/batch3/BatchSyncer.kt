/*
 * Mirrors server batches and their boxes into local storage. saveRemoteBatch inserts a freshly
 * received batch, while syncBatch looks up a cached batch, loads its server copy, lets
 * applyRemoteChanges reconcile the two, and then retries errors that need action. Every write goes
 * through the shared sqlQueryBuilder: statements are queued with add and run together by execute,
 * so each method builds its statements first and executes them at the end. The callback must be
 * assigned before a batch the server has deleted is synced.
 */
package app.batch3

import app.boxes.BatchApiRepository
import app.boxes.BatchRepository
import app.boxes.BoxRepository
import app.boxes.ErrorRepository
import result.RemoteBatch
import app.scan.jwt.LocalBatch
import app.scan2.ContainerMapper
import app.sql.SqlQueryBuilder
import app.network.NetworkErrorBus
import util.logError
import com.eldaza.partners.scan.exception.BatchDeletedException
import com.eldaza.partners.scan.model.ContainerType
import com.eldaza.partners.scan.model.ScanStatus
import com.eldaza.partners.whc.data.BatchStatus
import com.eldaza.partners.whc.data.error.ActionType
import java.util.concurrent.CancellationException

class BatchSyncer(
    private val batchRepository: BatchRepository,
    private val batchApiRepository: BatchApiRepository,
    private val boxRepository: BoxRepository,
    private val errorRepository: ErrorRepository,
    private val generateUuidUseCase: GenerateUuidUseCase,
    private val sqlQueryBuilder: SqlQueryBuilder,
    private val remoteBatchMapper: ContainerMapper,
    private val retryErrorItemUseCase: RetryScanItemUseCase,
    private val networkErrorBus: NetworkErrorBus
) {

    /**
     * Its onDismiss is invoked when the server reports the synced batch as deleted; while it is
     * null, applyRemoteChanges throws IllegalStateException for such a batch.
     */
    var callback: ScanCallback? = null

    /**
     * Any exception, including a missing name, is caught by runCatching and discarded, so the
     * caller never sees a failure; the statements queued for this batch are dropped with it.
     */
    fun saveRemoteBatch(remoteBatch: RemoteBatch) {
        runCatching {
            // do not save deleted batches
            if (remoteBatch.deletedDate != null) {
                // runCatching is inline, so this returns from saveRemoteBatch itself, before
                // anything is queued, and onFailure never runs.
                return
            }
            val remoteId = remoteBatch.remoteId
            val batchName = remoteBatch.name ?: throw IllegalArgumentException("Remote batch has no name")
            val containerId = remoteBatchMapper.extractId(remoteBatch)
            val containerName = remoteBatchMapper.extractName(remoteBatch)
            val containerType = remoteBatchMapper.extractType(remoteBatch)
            val containerStatusDisplay = remoteBatchMapper.extractStatus(remoteBatch)
            val createdDate = remoteBatch.createdDate.epochSeconds
            val lastModifiedDate = remoteBatch.lastModifiedDate.epochSeconds

            sqlQueryBuilder.add(
                batchRepository.createBatch(
                    remoteId,
                    batchName,
                    createdDate,
                    remoteBatch.status,
                    containerId,
                    containerName,
                    containerType,
                    containerStatusDisplay,
                    remoteId,
                    lastModifiedDate
                )
            )

            remoteBatch.boxes.forEach { remoteBox ->
                // do not save deleted boxes
                if (remoteBox.deletedDate != null) {
                    return@forEach
                }
                // Boxes saved here reuse the server id as their own id, whereas applyRemoteChanges
                // gives newly found boxes a generated UUID.
                val boxId = remoteBox.remoteId
                sqlQueryBuilder.add(
                    boxRepository.createBox(
                        remoteBox.createdDate.epochSeconds,
                        remoteBox.lastModifiedDate.epochSeconds,
                        remoteBox.status,
                        boxId,
                        remoteBox.remoteId,
                        remoteBox.barcode,
                        remoteBox.poNumber,
                        remoteId,
                        containerId
                    )
                )
            }

            // The batch row and every non-deleted box are written in one execute; if it throws,
            // onFailure empties the queue so these statements are not replayed by the next
            // execute.
            sqlQueryBuilder.execute()
        }.onFailure { sqlQueryBuilder.queries.clear() }
    }

    /**
     * The Result holds null when the batch is not cached, has no remote id, or the server returns
     * nothing for that id; otherwise it holds the cached and remote pair.
     */
    suspend fun syncBatch(batchId: String) =
        runCatching {
            val cachedBatch = batchRepository.fetchBatch(batchId)
                ?.takeIf { it.remoteBatchId != null }
                ?: return@runCatching null
            val remoteBatch = batchApiRepository.loadBatchListById(listOf(cachedBatch.remoteBatchId!!)).firstOrNull()
                ?: return@runCatching null
            // Throws BatchDeletedException when the server copy is deleted, which skips the error
            // retries in onSuccess.
            applyRemoteChanges(cachedBatch, remoteBatch)
            cachedBatch to remoteBatch
        }.onSuccess { batches ->
            val cachedBatch = batches?.first ?: return@onSuccess
            // if batch is shipped don't process errors
            if (cachedBatch.status == BatchStatus.SHIPPED || batches.second.status == BatchStatus.SHIPPED) {
                return@onSuccess
            }
            // retry errors that require action
            val errors = errorRepository.loadErrorsForBatch(batchId)
            for (error in errors) {
                // Only ACTION_REQUIRED errors are retried; exceptions from loading or retrying
                // errors are not caught by the onFailure below and leave syncBatch directly.
                if (error.scanStatus == ScanStatus.ACTION_REQUIRED) {
                    retryErrorItemUseCase.retryItem(error.id, error.actionType)
                }
            }
        }.onFailure { throwable ->
            if (throwable is BatchDeletedException) {
                // Deletion skips logging and the network bus and reaches the caller of syncBatch.
                throw throwable
            }
            logError(BatchSyncer::class.simpleName ?: BatchSyncer::class.toString(), "Sync failed", throwable)
            networkErrorBus.post(throwable)
            // cancellation is still propagated after being reported
            if (throwable is CancellationException) {
                throw throwable
            }
        }

    suspend fun applyRemoteChanges(
        cachedBatch: LocalBatch,
        remoteBatch: RemoteBatch
    ) {
        // A deleted server batch notifies the callback, marks the local batch deleted and then
        // throws, so none of the later updates run.
        if (remoteBatch.deletedDate != null) {
            callback?.onDismiss() ?: throw IllegalStateException("callback not set")
            sqlQueryBuilder.add(batchRepository.markDeleted(cachedBatch.localBatchId))
            sqlQueryBuilder.execute()
            throw BatchDeletedException(cachedBatch.localBatchId)
        }

        val remoteContainerId = remoteBatchMapper.extractId(remoteBatch)
        val remoteContainerName = remoteBatchMapper.extractName(remoteBatch)
        val remoteContainerType = remoteBatchMapper.extractType(remoteBatch)
        val remoteContainerStatusDisplay = remoteBatchMapper.extractStatus(remoteBatch)
        val remoteLastModifiedDate = remoteBatch.lastModifiedDate.epochSeconds

        // Strictly newer server data wins: a remote value of 1700 against a cached 1600 rewrites
        // the batch with the remote fields and 1700, while equal stamps fall through to the
        // container check.
        if (remoteLastModifiedDate > cachedBatch.lastModifiedSeconds) {
            sqlQueryBuilder.add(
                batchRepository.createBox(
                    cachedBatch.localBatchId,
                    remoteBatch.name,
                    remoteBatch.status,
                    remoteContainerType,
                    remoteContainerName,
                    remoteContainerId,
                    remoteContainerStatusDisplay,
                    remoteLastModifiedDate
                )
            )
        } else {
            // The drop trailer takes priority over the pallet, both for the container and for its
            // timestamp.
            val container = remoteBatch.dropTrailer ?: remoteBatch.pallet
            // With no container the stamp is 0, so for any non-negative cached stamp the container
            // branch below is not taken.
            val containerLastModifiedDate =
                (remoteBatch.dropTrailer?.lastModifiedDate ?: remoteBatch.pallet?.lastModifiedDate)
                    ?.epochSeconds ?: 0L

            // A container changed after the cached batch still rewrites the batch, storing the
            // container's timestamp instead of the batch's.
            if (containerLastModifiedDate > cachedBatch.lastModifiedSeconds) {
                sqlQueryBuilder.add(
                    batchRepository.createBox(
                        cachedBatch.localBatchId,
                        remoteBatch.name,
                        remoteBatch.status,
                        remoteContainerType,
                        remoteContainerName,
                        remoteContainerId,
                        remoteContainerStatusDisplay,
                        containerLastModifiedDate
                    )
                )
            } else if (container == null && cachedBatch.containerId != null) {
                // The container is gone on the server but still set locally, so the batch becomes
                // LOOSE_LOAD with its container fields cleared, keeping the cached name, status
                // and timestamp.
                sqlQueryBuilder.add(
                    batchRepository.createBox(
                        cachedBatch.localBatchId,
                        cachedBatch.name,
                        cachedBatch.status,
                        ContainerType.LOOSE_LOAD,
                        null,
                        null,
                        null,
                        cachedBatch.lastModifiedSeconds
                    )
                )
            }
        }

        // Local boxes without a remote id are left out, so they are never matched, updated or
        // deleted here; if two share a remote id, associateBy keeps the last.
        val cachedBoxes = cachedBatch.boxes
            .filter {
                it.remoteBoxId != null
            }.associateBy { box ->
                box.remoteBoxId
            }

        remoteBatch.boxes.forEach { remoteBox ->
            val cachedBox = cachedBoxes[remoteBox.remoteId]

            // A server box with no local match is inserted under a new UUID, unless the server has
            // already deleted it, in which case it is ignored.
            if (cachedBox == null) {
                if (remoteBox.deletedDate == null) {
                    sqlQueryBuilder.add(
                        boxRepository.createBox(
                            remoteBox.createdDate.epochSeconds,
                            remoteBox.lastModifiedDate.epochSeconds,
                            remoteBox.status,
                            generateUuidUseCase(),
                            remoteBox.remoteId,
                            remoteBox.barcode,
                            remoteBox.poNumber,
                            cachedBatch.localBatchId,
                            cachedBatch.containerId
                        )
                    )
                }
                return@forEach
            }

            val boxId = cachedBox.id
            if (remoteBox.deletedDate == null) {
                val remoteLastModifiedDate = remoteBox.lastModifiedDate.epochSeconds
                // Equal timestamps keep the local box; a newer one also moves the box to the
                // batch's current remote container id.
                if (remoteLastModifiedDate > cachedBox.lastModifiedSeconds) {
                    sqlQueryBuilder.add(
                        boxRepository.updateBoxStatus(
                            boxId,
                            remoteBox.status,
                            remoteContainerId,
                            remoteLastModifiedDate,
                            remoteBox.poNumber
                        )
                    )
                }
            } else {
                // Along with the box, its pending CREATE_BOX errors are removed.
                sqlQueryBuilder.add(boxRepository.markDeleted(boxId))
                sqlQueryBuilder.add(
                    errorRepository.deleteErrors(
                        listOf(boxId),
                        listOf(ActionType.CREATE_BOX)
                    )
                )
            }
        }

        // All batch and box statements queued above run in this single execute.
        sqlQueryBuilder.execute()
    }
}
