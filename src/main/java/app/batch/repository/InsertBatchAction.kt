/*
 * Packs one batch insert into a no-argument function object, fixing every column value at
 * construction so the insert runs only when invoke is called.
 */
package app.batch.repository

import com.eldaza.partners.scan.model.ContainerType
import com.eldaza.partners.whc.data.BatchStatus
import com.eldaza.partners.whc.data.ContainerStatus

/** Inserts a batch row, converting the scanned container type to the stored one. */
class InsertBatchAction(val queries : BatchRepository2, val batchId : String, val remoteBatchId : String?, val name : String?, val containerType : ContainerType, val containerInfo : String?, val containerId : String?, val status : BatchStatus, val timestampInSeconds : Long, val containerStatus : ContainerStatus?, val lastModifiedSeconds : Long) : () -> Unit {

    /**
     * Each call repeats the insert with the same captured values, so a second call passes the same
     * batchId again.
     */
    override fun invoke() {
        // Only containerType is converted, by ContainerTypeMapper.toWhcType; every other field
        // goes through in constructor order.
        queries.batchEntityQueries.insertBatch(batchId, remoteBatchId, name, app.mapping.ContainerTypeMapper.toWhcType(containerType), containerInfo, containerId, status, timestampInSeconds, containerStatus, lastModifiedSeconds)
    }

}
