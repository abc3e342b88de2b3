package app.boxes

import app.scan.jwt.LocalBox
import com.eldaza.partners.whc.data.BoxStatus
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The local boxes (implemented by app.batch.repository.BoxRepositoryImpl).
 */
interface BoxRepository {
    val ioDispatcher: CoroutineDispatcher

    /** A box taken over from the server. */
    fun createBox(
        createdAtSeconds: Long,
        lastModifiedSeconds: Long,
        status: BoxStatus,
        id: String,
        remoteBoxId: String?,
        barcode: String,
        poNumber: String?,
        localBatchId: String,
        containerId: String?
    ): SqlQueryWithoutResult

    /** A scanned box; executing the statement stores it and returns it. */
    fun createBoxRecord(
        localId: String,
        barcode: String?,
        localBatchId: String?,
        createdAt: Long,
        status: BoxStatus,
        loosePack: Boolean
    ): SqlQueryWithResult

    /** Takes a box over from the server: status, container, time of change and PO number. */
    fun updateBoxStatus(id: String, status: BoxStatus, containerId: String?, lastModifiedSeconds: Long, poNumber: String?): SqlQueryWithoutResult

    suspend fun updateBoxStatus(status: BoxStatus, boxId: String)

    suspend fun updateBoxStatus(boxId: String, status: BoxStatus)

    fun markDeleted(boxId: String): SqlQueryWithoutResult

    /** Clears all local boxes. */
    fun createBoxesTable(): SqlQueryWithoutResult

    suspend fun getBoxesForBatch(localBatchId: String): List<LocalBox>

    suspend fun boxesByBatch(localBatchId: String): List<LocalBox>

    suspend fun getBoxesByIds(ids: List<String>): List<LocalBox>

    /** Removes the local boxes [ids] (the server has removed them). */
    suspend fun insertBoxes(ids: List<String>)

    suspend fun updateBoxPoNumber(poNumber: String?, boxId: String)

    suspend fun updateBoxRemoteId(remoteBoxId: String, boxId: String)

    suspend fun updateBoxContainer(containerId: String, boxId: String)

    suspend fun updateBoxesContainer(containerId: String?, localBatchId: String)

    suspend fun updateContainerIdByLocalId(containerId: String?, localBatchId: String)

    suspend fun getContainerIdsByStatusSuspend(localBatchId: String, status: BoxStatus): List<String>

    /** Marks the given remote boxes shipped. */
    suspend fun updateBoxes(remoteBoxIds: List<*>)

    suspend fun barcodeExists(barcode: String, localBatchId: String?): Boolean
}
