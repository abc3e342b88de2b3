/*
 * Records a failure for a container request. After logging, the container under the request's
 * local batch id is set to FAILED. A RemoveDropTrailerNumberError carrying the container info is
 * then saved, and the throwable goes out on the network error bus. The save time comes from the
 * injected TimeProvider.
 */
package app.error

import app.auth2.ContainerRequest
import app.boxes.ContainerRepository
import app.boxes.ErrorRepository
import app.scan.jwt.RemoveDropTrailerNumberError
import app.worker.WorkerData
import com.eldaza.partners.scan.model.`BatchError$Status` as Status
import app.network.CartCache
import app.network.NetworkErrorBus
import app.time.TimeProvider
import com.eldaza.partners.whc.data.ContainerStatus

class ContainerBatchErrorRecorder(
    private val containerRepository: ContainerRepository,
    private val errorRepository: ErrorRepository,
    private val timeProvider: TimeProvider,
    private val exceptionCodeMapper: CartCache,
    private val networkErrorBus: NetworkErrorBus
) {

    suspend fun handleError(
        throwable: Throwable,
        containerRequest: ContainerRequest
    ) {
        logError(
            tag = ContainerBatchErrorRecorder::class.simpleName
                ?: ContainerBatchErrorRecorder::class.toString(),
            logMessage = containerRequest.toString(),
            throwable = throwable
        )
        // The request must be WorkerData. Any other type throws ClassCastException here, after
        // logging, so nothing is updated, saved or emitted.
        containerRepository.updateContainerStatus(
            (containerRequest as WorkerData).localBatchId,
            ContainerStatus.FAILED
        )
        // localBatchId fills both leading arguments. Codes other than NETWORK and UNAUTHORIZED are
        // saved as UNKNOWN.
        errorRepository.saveError(
            RemoveDropTrailerNumberError(
                (containerRequest as WorkerData).localBatchId,
                (containerRequest as WorkerData).localBatchId,
                (containerRequest as WorkerData).originalTimestamp,
                timeProvider.nowSeconds(),
                (containerRequest as WorkerData).containerInfo,
                when (exceptionCodeMapper.toErrorCode(throwable)) {
                    "NETWORK" -> Status.NETWORK
                    "UNAUTHORIZED" -> Status.UNAUTHORIZED
                    else -> Status.UNKNOWN
                }
            )
        )
        networkErrorBus.emit(throwable)
    }
}
