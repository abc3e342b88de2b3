/*
 * Records a failure from worker data. It logs the data, sets the container keyed by the local
 * batch id to FAILED, saves an error from AttachPalletBarcodeErrorFactory and emits the throwable
 * on the network error bus, in that order.
 */
package app.error

import app.boxes.ContainerRepository
import app.boxes.ErrorRepository
import app.worker.WorkerData
import app.network.CartCache
import app.network.NetworkErrorBus
import app.time.TimeProvider
import com.eldaza.partners.whc.data.ContainerStatus

class ContainerStatusErrorRecorder(
    private val containerRepository: ContainerRepository,
    private val errorRepository: ErrorRepository,
    private val timeProvider: TimeProvider,
    private val exceptionCodeMapper: CartCache,
    private val networkErrorBus: NetworkErrorBus
) {

    /**
     * Takes WorkerData directly, so its fields are read without any cast.
     */
    suspend fun handleError(throwable: Throwable, workerData: WorkerData) {
        logError(
            tag = ContainerStatusErrorRecorder::class.simpleName ?: ContainerStatusErrorRecorder::class.toString(),
            logMessage = workerData.toString(),
            throwable = throwable
        )
        containerRepository.updateContainerStatus(
            workerData.localBatchId,
            ContainerStatus.FAILED
        )
        // The code from toErrorCode goes to the factory unmapped, and containerInfo is passed as
        // trailerNumber.
        errorRepository.saveError(
            AttachPalletBarcodeErrorFactory.create(
                originalTimeStamp = workerData.originalTimestamp,
                timeStamp = timeProvider.nowSeconds(),
                batchId = workerData.localBatchId,
                localBatchId = workerData.localBatchId,
                trailerNumber = workerData.containerInfo,
                status = exceptionCodeMapper.toErrorCode(throwable)
            )
        )
        networkErrorBus.emit(throwable)
    }
}
