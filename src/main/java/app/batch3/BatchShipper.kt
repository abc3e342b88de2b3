/*
 * Ships a batch: its staged container ids go to the remote source, and the returned list then
 * updates local boxes and the batch status; failures are reported to the bus and returned as a
 * failed Result.
 */
package app.batch3

import app.boxes.BatchRepository
import app.boxes.BoxOrderSource
import app.boxes.BoxRepository
import app.network.NetworkErrorBus
import com.eldaza.partners.whc.data.BatchStatus
import com.eldaza.partners.whc.data.BoxStatus
import java.util.concurrent.CancellationException

class BatchShipper(
    private val batchRepository: BatchRepository,
    private val boxRepository: BoxRepository,
    private val boxApiRepository: BoxOrderSource,
    private val networkErrorBus: NetworkErrorBus,
) {
    suspend fun markBatchShipped(batchId: String): Result<List<*>> {
        // Only the lookup and the remote call are caught here; an exception from the local updates
        // in onSuccess is thrown to the caller.
        return runCatching {
            val staged = boxRepository.getContainerIdsByStatusSuspend(batchId, BoxStatus.STAGED)
            boxApiRepository.shipContainers(staged)
        }.onSuccess { shipped ->
            // Local state is only updated once the remote call has gone through.
            boxRepository.updateBoxes(shipped)
            batchRepository.updateBatchStatus(batchId, BatchStatus.SHIPPED)
        }.onFailure { error ->
            networkErrorBus.report(error)
            // Cancellation is rethrown after reporting so that it still propagates.
            if (error is CancellationException) throw error
        }
    }
}
