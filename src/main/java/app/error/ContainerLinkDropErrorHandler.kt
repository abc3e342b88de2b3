/*
 * Reacts to a failed request to link a container to a drop trailer. It logs the failure first. A
 * retryable error clears the local batch and reissues the link through the drop-trailer use case.
 * Any other error marks the container FAILED and saves an error record. In both cases the
 * throwable is then published on the network error bus.
 */
package app.error

import app.auth2.ContainerRequest
import app.batch3.LinkDropTrailer
import app.boxes.ContainerRepository
import app.boxes.ErrorRepository
import app.droptrailer.createLinkDropTrailerError
import app.errors.isRetryable
import app.invoke.Tuple
import app.network.CartCache
import app.network.NetworkErrorBus
import app.time.TimeProvider
import app.worker.WorkerData
import com.eldaza.partners.whc.data.ContainerStatus

class ContainerLinkDropErrorHandler(
    private val containerRepository: ContainerRepository,
    private val errorRepository: ErrorRepository,
    private val timeProvider: TimeProvider,
    private val exceptionCodeMapper: CartCache,
    private val linkDropTrailerUseCase: LinkDropTrailer,
    private val networkErrorBus: NetworkErrorBus,
) {
    //  Handles errors relating to container barcode input requests
    suspend fun handleError(
        throwable: Throwable,
        requestData: ContainerRequest,
    ) {
        Tuple.logError(ContainerLinkDropErrorHandler::class.simpleName ?: ContainerLinkDropErrorHandler::class.toString(), requestData.toString(), throwable)

        // The request must really be a WorkerData, since this cast throws otherwise.
        val workerData = requestData as WorkerData

        if (throwable.isRetryable()) {
            // Deleting the batch before relinking stops the retry from leaving a stale copy beside
            // the new one.
            containerRepository.deleteBatch(workerData.localBatchId)

            linkDropTrailerUseCase.linkContainerToDropTrailer(
                parentId = workerData.localBatchId,
                dropTrailerNumber = workerData.containerInfo,
            )
        } else {
            // The FAILED status and the saved error entry together record a failure that will not
            // be retried.
            containerRepository.updateContainerStatus(
                localBatchId = workerData.localBatchId,
                status = ContainerStatus.FAILED,
            )

            val errorEntry =
                createLinkDropTrailerError(
                    timestamp = workerData.originalTimestamp,
                    timeProvider.now(),
                    containerCode = workerData.localBatchId,
                    workerData.localBatchId,
                    containerBarcode = workerData.containerInfo,
                    exceptionCodeMapper.errorCode(throwable),
                )

            errorRepository.saveError(errorEntry)
        }

        // Publishing happens in both branches, so listeners hear of every failure after local
        // state is settled.
        return networkErrorBus.publish(throwable)
    }
}
