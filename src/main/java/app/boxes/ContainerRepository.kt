package app.boxes

import com.eldaza.partners.scan.model.ContainerType
import com.eldaza.partners.whc.data.ContainerStatus
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The pallet or drop trailer of a local batch (implemented by app.batch.repository.BatchRepository).
 */
interface ContainerRepository {
    val ioDispatcher: CoroutineDispatcher

    /** The server id of the batch's container, or null. */
    suspend fun findBatchField(localBatchId: String): String?

    /** The container info (pallet barcode or trailer number) of the batch, or null. */
    suspend fun loadSecondField(localBatchId: String): String?

    /** Turns the batch's drop trailer back into a loose load, returning the trailer number it had. */
    suspend fun findDropTrailerNumber(localBatchId: String): String

    suspend fun loadContainerWithStatus(boxId: String, status: ContainerStatus?): String?

    suspend fun saveBatchIdentifier(localBatchId: String, containerId: String?)

    suspend fun saveContainerType(localBatchId: String, containerType: ContainerType, containerInfo: String?)

    suspend fun updateContainerStatus(localBatchId: String, status: ContainerStatus?)

    /** Turns the batch's container back into a loose load, returning the container info it had. */
    suspend fun loadBatchCountInTransaction(localBatchId: String): String

    /** Clears the container of the batch and of its boxes. */
    suspend fun deleteBatch(localBatchId: String)
}
