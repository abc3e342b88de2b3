/*
 * Reacts to a failed request to link a container to a pallet barcode, in the same way as the
 * drop-trailer handler. A retryable error clears the local batch and resends the link through the
 * pallet use case. Any other error marks the container FAILED and saves an error record built from
 * the request's timestamps, identifiers and a mapped error code. The throwable is published last
 * in every case.
 */
package app.error

import app.batch3.LinkPallet
import app.boxes.ContainerRepository
import app.boxes.ErrorRepository
import app.errors.isRetryable
import app.invoke.Tuple
import app.network.CartCache
import app.network.NetworkErrorBus
import app.pallet.createLinkPalletError
import app.time.TimeProvider
import app.worker.WorkerData
import com.eldaza.partners.whc.data.ContainerStatus

class ContainerPalletBarcodeErrorHandler(
    private val containerRepository: ContainerRepository,
    private val errorRepository: ErrorRepository,
    private val timeProvider: TimeProvider,
    private val exceptionCodeMapper: CartCache,
    private val linkPalletBarcodeUseCase: LinkPallet,
    private val networkErrorBus: NetworkErrorBus,
) {
    //  Handles errors relating to container barcode input requests
    suspend fun handleError(
        throwable: Throwable,
        requestData: WorkerData,
    ) {
        Tuple.logError(ContainerPalletBarcodeErrorHandler::class.simpleName ?: ContainerPalletBarcodeErrorHandler::class.toString(), requestData.toString(), throwable)

        // No cast is needed here because the parameter is already typed as WorkerData.
        val workerData = requestData

        if (throwable.isRetryable()) {
            containerRepository.deleteBatch(workerData.localBatchId)

            linkPalletBarcodeUseCase.linkContainerToPallet(
                parentId = workerData.localBatchId,
                palletBarcode = workerData.containerInfo,
            )
        } else {
            // The container is flagged before the error entry is saved, so a failure is recorded
            // even with no retry.
            containerRepository.updateContainerStatus(
                localBatchId = workerData.localBatchId,
                status = ContainerStatus.FAILED,
            )

            val errorEntry =
                createLinkPalletError(
                    timestamp = workerData.originalTimestamp,
                    timeProvider.now(),
                    containerCode = workerData.localBatchId,
                    workerData.localBatchId,
                    containerBarcode = workerData.containerInfo,
                    exceptionCodeMapper.errorCode(throwable),
                )

            errorRepository.saveError(errorEntry)
        }

        // Publishing comes only after the repository writes, so listeners see the updated state.
        return networkErrorBus.publish(throwable)
    }
}
