/*
 * Stores the failure of a batch request in a fixed order: it logs the request, sets the batch to
 * FAILED, saves a CreateBatchError, then emits the throwable on the network error bus. A step that
 * throws skips every step after it.
 */
package app.error

import app.auth2.ContainerRequest
import app.boxes.BatchRepository
import app.boxes.ErrorRepository
import app.scan.jwt.CreateBatchError
import app.worker.WorkerData
import com.eldaza.partners.scan.model.`BatchError$Status` as Status
import app.network.CartCache
import app.network.NetworkErrorBus
import com.eldaza.partners.whc.data.BatchStatus

class BatchErrorHandler(
    val batchRepository: BatchRepository,
    val errorRepository: ErrorRepository,
    val exceptionCodeMapper: CartCache,
    val networkErrorBus: NetworkErrorBus
) {

    /**
     * Marks the batch as failed, records the error and publishes it to the network error bus.
     */
    suspend fun handleError(
        throwable: Throwable,
        containerRequest: ContainerRequest
    ) {
        // Logging runs before the cast to WorkerData, so a request of another type is still logged
        // before ClassCastException stops the rest.
        logError(
            BatchErrorHandler::class.simpleName ?: BatchErrorHandler::class.toString(),
            containerRequest.toString(),
            throwable
        )
        // mark the batch as failed
        val workerData = containerRequest as WorkerData
        // The code from toErrorCode picks the saved status: NETWORK and UNAUTHORIZED keep their
        // names, and any other code is stored as UNKNOWN. localBatchId fills both leading
        // arguments of the record.
        batchRepository.updateBatchStatus(workerData.localBatchId, BatchStatus.FAILED)
        // record batch error
        errorRepository.saveError(
            CreateBatchError(
                workerData.localBatchId,
                workerData.localBatchId,
                workerData.originalTimestamp,
                nowSeconds(),
                workerData.batchName,
                when (exceptionCodeMapper.toErrorCode(throwable)) {
                    "NETWORK" -> Status.NETWORK
                    "UNAUTHORIZED" -> Status.UNAUTHORIZED
                    else -> Status.UNKNOWN
                }
            )
        )
        // publish the error to the network error bus
        networkErrorBus.emit(throwable)
    }
}
