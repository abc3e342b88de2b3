package action

import app.batch.repository.BatchRepository

/**
 * Transaction body storing the server id of a batch's container on the batch and on its boxes.
 */
class SaveBatchIdentifierTransaction(
    private val kind: Int,
    private val repository: BatchRepository,
    private val batchId: String,
    private val containerId: String?
) : (Any?) -> Unit {
    override fun invoke(transaction: Any?) {
        repository.batchEntityQueries.updateContainerId(containerId, batchId)
        repository.boxEntityQueries.updateContainerId(containerId, batchId)
    }
}
