/*
 * Confirms a pallet barcode for a local batch by sending the stored remote id and the barcode from
 * the worker data through the pallet update action on the API's IO dispatcher. Success marks the
 * container status SUCCESS and tracks a confirm event. Failure tracks a not-confirmed event with
 * the barcode, then calls the error handler.
 */
package app.batch

import analytics.events.Analytics
import analytics.events.BarcodePalletNotConfirmedEvent
import analytics.events.UiEvent
import app.boxes.ContainerApiRepository
import app.boxes.ContainerRepository
import app.boxes.UpdatePalletAction
import app.error.ContainerPalletBarcodeErrorHandler
import app.worker.WorkerData
import com.eldaza.partners.whc.data.ContainerStatus
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class PalletSyncUseCase(
    private val containerRepository: ContainerRepository,
    private val containerApiRepository: ContainerApiRepository,
    private val failureUseCase: ContainerPalletBarcodeErrorHandler,
    private val analytics: Analytics
) {
    suspend fun syncPallet(workerData: WorkerData): Result<String> {
        val syncPalletCall = runCatching {
            val localBatchId = workerData.getLocalBatchId()
            val palletRemoteId = containerRepository.findBatchField(localBatchId)
                ?: throw IllegalStateException("Pallet remote Id is null!")

            val batchName = workerData.getContainerInfo()

            // The elvis on the withContext result turns a null from the action into an
            // IllegalStateException, so a success always holds a non-null id.
            withContext(containerApiRepository.ioDispatcher) {
                UpdatePalletAction(
                    batchRemoteId = palletRemoteId,
                    batchBarcode = batchName,
                    orderLookup = containerApiRepository
                ).invoke()
            } ?: throw IllegalStateException("Pallet remote Id is null!")
        }.onSuccess {
            containerRepository.updateContainerStatus(workerData.getLocalBatchId(), ContainerStatus.SUCCESS)
            analytics.trackEvent(UiEvent.scanBarcodePaletteConfirm)
        }

        syncPalletCall.onFailure {
            // The event is tracked before the handler runs, so it is recorded even when the
            // failure is a cancellation that is then rethrown.
            analytics.trackEvent(
                BarcodePalletNotConfirmedEvent(
                    workerData.getContainerInfo()
                )
            )
            failureUseCase.handleError(it, workerData)

            if (it is CancellationException) {
                throw it
            }
        }

        return syncPalletCall
    }
}
