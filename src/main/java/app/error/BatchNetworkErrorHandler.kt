package app.error

import app.auth2.ContainerRequest
import app.boxes.BatchRepository
import app.invoke.Tuple
import app.network.NetworkErrorBus
import app.worker.WorkerData

class BatchNetworkErrorHandler(
    private val batchRepository: BatchRepository,
    private val networkErrorBus: NetworkErrorBus,
) {
    // Handles errors relating to batch name input requests
    suspend fun handleError(
        throwable: Throwable,
        requestData: ContainerRequest,
    ) {
        // Logged before the cast so the failure is recorded even when the cast below throws.
        Tuple.logError(BatchNetworkErrorHandler::class.simpleName ?: BatchNetworkErrorHandler::class.toString(), requestData.toString(), throwable)

        // Throws ClassCastException if the request is not a WorkerData; the name is then not
        // restored and nothing is published.
        val workerData = requestData as WorkerData

        // restore the batch name so it can be edited and retried
        batchRepository.updateBatchName(workerData.localBatchId, workerData.batchName)

        networkErrorBus.publish(throwable)
    }
}
