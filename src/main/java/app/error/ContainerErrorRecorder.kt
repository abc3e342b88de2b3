/*
 * Records a failed container request. It logs the request, marks the container under the local
 * batch id FAILED, saves an error built by AttachDropTrailerNumberErrorFactory and emits the
 * throwable on the network error bus. It stops at the first step that throws.
 */
package app.error

import app.auth2.ContainerRequest
import app.boxes.ContainerRepository
import app.boxes.ErrorRepository
import app.worker.WorkerData
import app.network.CartCache
import app.network.NetworkErrorBus
import app.time.TimeProvider
import com.eldaza.partners.whc.data.ContainerStatus

class ContainerErrorRecorder(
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
            tag = ContainerErrorRecorder::class.simpleName ?: ContainerErrorRecorder::class.toString(),
            logMessage = containerRequest.toString(),
            throwable = throwable
        )
        // A request that is not WorkerData throws ClassCastException here, after the log entry.
        containerRepository.updateContainerStatus(
            (containerRequest as WorkerData).localBatchId,
            ContainerStatus.FAILED
        )
        // The raw code from toErrorCode is handed to the factory as status instead of being mapped
        // in this class. localBatchId serves as both batchId and localBatchId, and containerInfo
        // is passed as trailerNumber.
        errorRepository.saveError(
            AttachDropTrailerNumberErrorFactory.create(
                originalTimeStamp = (containerRequest as WorkerData).originalTimestamp,
                timeStamp = timeProvider.nowSeconds(),
                batchId = (containerRequest as WorkerData).localBatchId,
                localBatchId = (containerRequest as WorkerData).localBatchId,
                trailerNumber = (containerRequest as WorkerData).containerInfo,
                status = exceptionCodeMapper.toErrorCode(throwable)
            )
        )
        networkErrorBus.emit(throwable)
    }
}
