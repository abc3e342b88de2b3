package app.boxes

import app.scan.jwt.LocalBatch
import com.eldaza.partners.scan.model.ContainerType
import com.eldaza.partners.whc.data.BatchStatus
import com.eldaza.partners.whc.data.ContainerStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The local batches (implemented by app.batch.repository.BatchRepository2). Statements returned by
 * create/markDeleted run when the caller executes them.
 */
interface BatchRepository {
    val ioDispatcher: CoroutineDispatcher

    suspend fun fetchBatch(localBatchId: String): LocalBatch?

    /** The batch whose remote id is [remoteId]. */
    suspend fun fetchBatch(remoteId: RemoteId): LocalBatch?

    fun observeBatch(localBatchId: String): Flow<LocalBatch?>

    fun createBatch(
        localBatchId: String,
        name: String,
        createdAt: Long,
        status: BatchStatus,
        whLocation: String?,
        shipCode: String?,
        containerType: ContainerType,
        associateName: ContainerStatus?,
        associateOid: String?,
        statusUpdatedDate: Long
    ): SqlQueryWithoutResult

    /** Overwrites a batch with the server's values. */
    fun createBox(
        localBatchId: String,
        name: String?,
        status: BatchStatus,
        containerType: ContainerType,
        containerInfo: String?,
        containerId: String?,
        containerStatus: ContainerStatus?,
        lastModifiedSeconds: Long
    ): SqlQueryWithoutResult

    fun markDeleted(localBatchId: String): SqlQueryWithoutResult

    /** Clears all local batches (a new user's start). */
    fun createBatchesTable(): SqlQueryWithoutResult

    suspend fun getBatchName(localBatchId: String): String?

    suspend fun getRemoteBatchId(localBatchId: String): String?

    suspend fun updateBatchName(batchId: String, updatedBatchName: String)

    suspend fun updateBatchStatus(boxId: String, batchStatus: BatchStatus)

    /** Links the local batch to the server's batch once it was created there. */
    suspend fun updateBatch(remoteBatchId: String, status: BatchStatus, name: String, localBatchId: String)

    suspend fun deleteBatch(localBatchId: String)
}

/** A batch id given by the server, to look a local batch up by it. */
data class RemoteId(val value: String)
