package app.batch.repository

import com.eldaza.partners.whc.data.ContainerStatus
import com.eldaza.partners.whc.data.ContainerType

/**
 * Transaction bodies that turn a batch's container back into a loose load.
 * [kind] 0 marks the container pending and returns its previous container info,
 * any other value clears the container data of the batch and its boxes.
 */
class ContainerTransactionLambda(val database: BatchRepository, val containerId: String, val kind: Int) : (Any?) -> Any {

    /**
     * The transaction argument is never read; each kind returns its own result: the previous info,
     * or Unit.
     */
    override fun invoke(transaction: Any?): Any {
        when (kind) {
            0 -> {
                database.batchEntityQueries.updateContainerStatus(ContainerStatus.PENDING, containerId)
                database.batchEntityQueries.updateContainerType(ContainerType.LOOSE_LOAD, containerId)
                // This must run before the info is nulled below, or it would never return the
                // previous value; a missing row gives an empty string.
                val containerInfo = database.batchEntityQueries.selectById(containerId).executeAsOneOrNull()?.containerInfo ?: ""
                database.batchEntityQueries.updateContainerInfo(null, containerId)
                return containerInfo
            }
            else -> {
                database.batchEntityQueries.updateContainerType(ContainerType.LOOSE_LOAD, containerId)
                database.batchEntityQueries.updateContainerInfo(null, containerId)
                database.batchEntityQueries.updateContainerStatus(null, containerId)
                // These batch updates match rows by container id, so the id is cleared after the
                // other columns; clearing it first would leave them unchanged.
                database.batchEntityQueries.updateContainerId(null, containerId)
                database.boxEntityQueries.updateContainerId(null, containerId)
                return Unit
            }
        }
    }

}
