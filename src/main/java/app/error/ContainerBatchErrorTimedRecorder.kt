/*
 * Handles a failed container request by logging it and setting the container found by the local
 * batch id to FAILED. It then saves a RemovePalletBarcodeError that carries both the
 * TimeProvider's current seconds and the request's original timestamp, and emits the throwable on
 * the network error bus. Each suspend step waits for the previous one to return.
 */
package app.error

import app.auth2.ContainerRequest
import app.boxes.ContainerRepository
import app.boxes.ErrorRepository
import app.scan.jwt.RemovePalletBarcodeError
import app.worker.WorkerData
import com.eldaza.partners.scan.model.`BatchError$Status` as Status
import app.network.CartCache
import app.network.NetworkErrorBus
import app.time.TimeProvider
import com.eldaza.partners.whc.data.ContainerStatus

class ContainerBatchErrorTimedRecorder(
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
            tag = ContainerBatchErrorTimedRecorder::class.simpleName
                ?: ContainerBatchErrorTimedRecorder::class.toString(),
            logMessage = containerRequest.toString(),
            throwable = throwable
        )
        // Casting to WorkerData throws ClassCastException for other request types. The log entry
        // is written first, but the status update, error record and emission are skipped.
        containerRepository.updateContainerStatus(
            (containerRequest as WorkerData).localBatchId,
            ContainerStatus.FAILED
        )
        // Only NETWORK and UNAUTHORIZED codes keep a specific status. Any other code from
        // toErrorCode, for example an unlisted one, is saved as UNKNOWN.
        errorRepository.saveError(
            RemovePalletBarcodeError(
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
