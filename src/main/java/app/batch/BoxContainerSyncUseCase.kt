/*
 * Uploads a local batch's boxes to the server as a pallet and mirrors the outcome locally. On
 * success, the server's pallet id is written onto the boxes and the batch, the batch is marked
 * SUCCESS and a confirm event is tracked. On failure, a not-confirmed event is tracked and the
 * exception goes to the error recorder.
 */
package app.batch

import analytics.events.Analytics
import analytics.events.BarcodePalletNotConfirmedEvent
import analytics.events.UiEvent
import app.boxes.BoxRepository
import app.boxes.ContainerApiRepository
import app.boxes.ContainerRepository
import app.error.ContainerStatusErrorRecorder
import app.worker.WorkerData
import com.eldaza.partners.whc.data.ContainerStatus
import kotlinx.coroutines.CancellationException

internal class BoxContainerSyncUseCase(
    private val boxRepository: BoxRepository,
    private val containerRepository: ContainerRepository,
    private val containerApiRepository: ContainerApiRepository,
    private val failureUseCase: ContainerStatusErrorRecorder,
    private val analytics: Analytics
) {
    /**
     * The returned Result is the one from createPallet, holding either the server id or the caught
     * exception.
     */
    suspend fun sync(container: WorkerData): Result<String> {
        // runCatching also catches CancellationException, so cancellation has to be rethrown by
        // hand further down.
        val response = runCatching {
            val boxes = boxRepository.getBoxesForBatch(container.localBatchId)
            containerApiRepository.createPallet(
                container.containerInfo,
                boxes,
                container.localBatchId
            )
        }
        // createPallet yields a non-null String, so data is null only when the box lookup or the
        // upload failed.
        val data = response.getOrNull()
        when {
            data != null -> {
                // These writes sit outside runCatching, so an exception here escapes sync without
                // being recorded.
                boxRepository.updateContainerIdByLocalId(data, container.localBatchId)
                containerRepository.saveBatchIdentifier(container.localBatchId, data)
                containerRepository.updateContainerStatus(container.localBatchId, ContainerStatus.SUCCESS)
                analytics.trackEvent(UiEvent.scanBarcodePaletteConfirm)
            }
        }
        val exception = response.exceptionOrNull() ?: return response
        if (exception !is CancellationException) {
            response.exceptionOrNull()?.let {
                analytics.trackEvent(BarcodePalletNotConfirmedEvent(container.containerInfo))
                failureUseCase.handleError(it, container)
            }
        } else {
            // A cancellation is still reported, then propagated to the caller
            response.exceptionOrNull()?.let {
                analytics.trackEvent(BarcodePalletNotConfirmedEvent(container.containerInfo))
                failureUseCase.handleError(it, container)
            }
            throw exception
        }
        return response
    }
}
