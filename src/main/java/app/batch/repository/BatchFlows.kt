/*
 * Turns batch rows into local batches with their boxes, reads a batch's server id, and writes the
 * server's batch data over a local batch. Each function takes the repository for its queries,
 * mapper and io dispatcher. The lookup and the link switch to that dispatcher, while the flow
 * mapping runs in the collector's context.
 */
package app.batch.repository

import app.batch.model.BatchQueries
import app.batch.model.BoxQueries
import app.mapping.ContainerTypeMapper
import app.scan.jwt.LocalBatch
import app.warehouse.Batch
import com.eldaza.partners.scan.model.ContainerType
import com.eldaza.partners.whc.data.BatchStatus
import com.eldaza.partners.whc.data.ContainerStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The parts of BatchRepository2 that read easier in Kotlin: a batch row flow as local batches with
 * their boxes, the remote id lookup, and linking a local batch to the server's.
 */
object BatchFlows {
    /**
     * Each emitted row becomes a local batch built from the row plus its boxes, read at that
     * moment. A null row, where there is no batch, stays null and no box query runs.
     */
    @JvmStatic
    fun toLocalBatches(rows: Flow<Any?>, repository: BatchRepository2): Flow<LocalBatch?> = rows.map { row ->
        (row as Batch?)?.let { batch ->
            val boxes = (repository.boxEntityQueries as BoxQueries).selectBoxesByBatchId(batch.id).executeAsList()
            repository.batchMapper.toBatch(batch, boxes)
        }
    }

    /**
     * executeAsOneOrNull gives null when no batch has the id, and the safe call then returns null.
     * A batch whose remoteBatchId column is null also gives null.
     */
    @JvmStatic
    suspend fun remoteBatchId(repository: BatchRepository2, localBatchId: String): String? =
        withContext(repository.ioDispatcher) {
            ((repository.batchEntityQueries as BatchQueries).selectBatchById(localBatchId).executeAsOneOrNull() as Batch?)?.remoteBatchId
        }

    @JvmStatic
    suspend fun linkRemoteBatch(repository: BatchRepository2, remoteBatchId: String, status: BatchStatus, name: String, localBatchId: String) =
        withContext(repository.ioDispatcher) {
            val queries = repository.batchEntityQueries as BatchQueries
            // The three updates run in one transaction, so the id, name and status are stored
            // together, or none is if one fails.
            queries.transaction {
                queries.updateRemoteBatchId(remoteBatchId, localBatchId)
                queries.updateBatchName(name, localBatchId)
                queries.updateBatchStatus(status, localBatchId)
            }
        }
}

/** Overwrites a batch with the server's values (BatchRepository2.createBox). */
class BatchUpdateAction(
    private val repository: BatchRepository2,
    private val containerType: ContainerType,
    private val name: String?,
    private val status: BatchStatus,
    private val containerInfo: String?,
    private val containerId: String?,
    private val containerStatus: ContainerStatus?,
    private val lastModifiedSeconds: Long,
    private val localBatchId: String
) : () -> Unit {
    /**
     * The container type is converted to the stored type through ContainerTypeMapper, then one
     * updateBatch call writes all the fields for localBatchId.
     */
    override fun invoke() {
        (repository.batchEntityQueries as BatchQueries).updateBatch(
            name, status, ContainerTypeMapper.toWhcType(containerType), containerId, containerInfo,
            containerStatus, lastModifiedSeconds, localBatchId
        )
    }
}
