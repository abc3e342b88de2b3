/*
 * Implements the box repository over the generated box queries. Statement-style methods wrap a
 * single write in SqlQueryWithoutResult or SqlQueryWithResult. Suspend methods move their work
 * onto ioDispatcher, either with withContext directly or by handing a task object to io. Direct
 * query calls go through boxQueries, which is boxEntityQueries cast to BoxQueries.
 */
package app.batch.repository

import app.batch.model.BoxQueries
import app.boxes.BoxRepository
import app.boxes.SqlQueryWithResult
import app.boxes.SqlQueryWithoutResult
import app.mapping.BoxMapper
import app.scan.jwt.LocalBox
import app.warehouse.Box
import app.warehouse.BoxQuery
import com.eldaza.partners.whc.data.BoxStatus
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The local boxes over the box queries. Reads and updates run on [ioDispatcher] through the
 * repository's suspend lambdas; create, update and markDeleted return statements the caller runs.
 */
class BoxRepositoryImpl(
    @JvmField val boxEntityQueries: BoxQuery,
    @JvmField val boxMapper: BoxMapper,
    override val ioDispatcher: CoroutineDispatcher
) : BoxRepository {
    /**
     * This is the same object as boxEntityQueries, under a second name.
     */
    @JvmField val queries: BoxQuery = boxEntityQueries

    /**
     * The cast happens on each use, so a BoxQuery that isn't a BoxQueries throws
     * ClassCastException at its first call.
     */
    private val boxQueries get() = boxEntityQueries as BoxQueries

    /**
     * Runs block on ioDispatcher as a suspend lambda with a CoroutineScope receiver. The task
     * objects are passed as Any and cast here.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> io(block: Any): T = withContext(ioDispatcher, block as suspend CoroutineScope.() -> T)

    override fun createBox(
        createdAtSeconds: Long, lastModifiedSeconds: Long, status: BoxStatus, id: String, remoteBoxId: String?,
        barcode: String, poNumber: String?, localBatchId: String, containerId: String?
    ) = SqlQueryWithoutResult {
        // createdAtSeconds is stored as timestampInSeconds, and lastModifiedSeconds is stored as
        // given.
        boxQueries.insertBox(id, remoteBoxId, barcode, poNumber, createdAtSeconds, localBatchId, containerId, status, lastModifiedSeconds)
    }

    override fun createBoxRecord(
        localId: String, barcode: String?, localBatchId: String?, createdAt: Long, status: BoxStatus, loosePack: Boolean
    ) = SqlQueryWithResult(BoxSaveAndLoad {
        // A new box has no remote id, PO number or container yet, and its change time equals its
        // creation time. A null barcode or localBatchId throws NullPointerException before any
        // write.
        boxQueries.insertBox(localId, null, barcode!!, null, createdAt, localBatchId!!, null, status, createdAt)
        // Reads the row just written back by its id, so the result holds the stored values.
        // executeAsOne throws if the row is missing.
        BoxMapper.toBox(boxQueries.selectBoxById(localId).executeAsOne() as Box)
    })

    /**
     * Keeps the caller's lastModifiedSeconds through updateBox, unlike the suspend overloads
     * below, which go through io.
     */
    override fun updateBoxStatus(id: String, status: BoxStatus, containerId: String?, lastModifiedSeconds: Long, poNumber: String?) =
        SqlQueryWithoutResult { boxQueries.updateBox(status, containerId, lastModifiedSeconds, poNumber, id) }

    override suspend fun updateBoxStatus(status: BoxStatus, boxId: String) {
        io<Any?>(UpdateBoxStatusSuspend(this, status, boxId, null))
    }

    /**
     * Runs the same update with the parameters in the other order.
     */
    override suspend fun updateBoxStatus(boxId: String, status: BoxStatus) = updateBoxStatus(status, boxId)

    override fun markDeleted(boxId: String) = SqlQueryWithoutResult { boxQueries.deleteBox(boxId) }

    /** Deletes the boxes [ids], in one transaction. */
    fun deleteAll(ids: List<String>) = boxQueries.transaction { ids.forEach { boxQueries.deleteBox(it) } }

    /**
     * Clears every row of the box table through deleteAll.
     */
    override fun createBoxesTable() = SqlQueryWithoutResult { boxQueries.deleteAll() }

    /** The boxes of a batch, read again on [ioDispatcher] each time its rows change. */
    fun observeBoxes(localBatchId: String): Flow<List<LocalBox>> =
        boxQueries.selectByLocalBatchId(localBatchId).asFlow().mapToList(ioDispatcher).map { rows -> rows.map { BoxMapper.toBox(it as Box) } }

    /**
     * The read runs on ioDispatcher. boxesByBatch only delegates here, so both return the same
     * list.
     */
    override suspend fun getBoxesForBatch(localBatchId: String): List<LocalBox> = io(BoxesByBatchSuspend(this, localBatchId, null))

    override suspend fun boxesByBatch(localBatchId: String) = getBoxesForBatch(localBatchId)

    override suspend fun getBoxesByIds(ids: List<String>): List<LocalBox> = io(BoxesByIdsSuspend(this, ids, null))

    override suspend fun insertBoxes(ids: List<String>) {
        io<Any?>(InsertBoxesSuspend(this, ids, null))
    }

    /**
     * The update also stamps the box's lastModifiedSeconds with the database clock.
     */
    override suspend fun updateBoxPoNumber(poNumber: String?, boxId: String) =
        withContext(ioDispatcher) { boxQueries.updatePoNumber(poNumber, boxId) }

    /**
     * Like updateBoxPoNumber, this also stamps lastModifiedSeconds with the database clock.
     */
    override suspend fun updateBoxRemoteId(remoteBoxId: String, boxId: String) =
        withContext(ioDispatcher) { boxQueries.updateRemoteBoxId(remoteBoxId, boxId) }

    override suspend fun updateBoxContainer(containerId: String, boxId: String) {
        io<Any?>(UpdateBoxContainerSuspend(this, containerId, boxId, null))
    }

    /**
     * Sets the container on all boxes of the batch in one statement. A null containerId clears it.
     */
    override suspend fun updateBoxesContainer(containerId: String?, localBatchId: String) =
        withContext(ioDispatcher) { boxQueries.updateContainerId(containerId, localBatchId) }

    /**
     * Same as updateBoxesContainer.
     */
    override suspend fun updateContainerIdByLocalId(containerId: String?, localBatchId: String) =
        updateBoxesContainer(containerId, localBatchId)

    /**
     * The status is wrapped in a one-element array before the task receives it.
     */
    override suspend fun getContainerIdsByStatusSuspend(localBatchId: String, status: BoxStatus): List<String> =
        io(ContainerIdsByStatusSuspend(this, localBatchId, arrayOf(status), null))

    /**
     * All updates share one transaction on ioDispatcher. Each element is turned into a string with
     * toString, and the boxes with that remote id are marked SHIPPED. An empty list writes
     * nothing.
     */
    override suspend fun updateBoxes(remoteBoxIds: List<*>) = withContext(ioDispatcher) {
        boxQueries.transaction {
            remoteBoxIds.forEach { boxQueries.updateStatusByRemoteId(BoxStatus.SHIPPED, it.toString()) }
        }
    }

    /**
     * localBatchId may be null; it is passed to the task as is.
     */
    override suspend fun barcodeExists(barcode: String, localBatchId: String?): Boolean =
        io(BarcodeExistsSuspend(this, barcode, localBatchId, null))
}
