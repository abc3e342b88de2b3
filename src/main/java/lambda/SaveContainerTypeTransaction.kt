package lambda

import app.batch.repository.BatchRepository
import app.mapping.ContainerTypeMapper
import com.eldaza.partners.scan.model.ContainerType
import com.eldaza.partners.whc.data.ContainerStatus

/**
 * Transaction body giving a batch its container: the type, the info (pallet barcode or trailer
 * number) and a pending status until the server confirms it.
 */
class SaveContainerTypeTransaction(
    private val repository: BatchRepository,
    private val batchId: String,
    private val containerType: ContainerType,
    private val containerInfo: String?,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(transaction: Any?) {
        val queries = repository.batchEntityQueries
        queries.updateContainerType(ContainerTypeMapper.toWhcType(containerType), batchId)
        queries.updateContainerInfo(containerInfo, batchId)
        queries.updateContainerStatus(ContainerStatus.PENDING, batchId)
    }
}
