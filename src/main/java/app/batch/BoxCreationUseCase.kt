/*
 * Turns a scanned box barcode into a remote box, then mirrors the result into local storage.
 * Inside one runCatching it resolves the batch's remote id and container and hands them to
 * BoxCreator on the order source's dispatcher. On success it writes the returned PO number, remote
 * id and container onto the local box, marks it STAGED and sends a confirmed analytics event. On
 * failure it sends a not-confirmed event and passes the error to the handler.
 */
package app.batch

import analytics.events.Analytics
import analytics.events.BarcodeBoxConfirmedEvent
import analytics.events.BarcodeBoxNotConfirmedEvent
import analytics.events.Orientation
import app.boxes.BatchRepository
import app.boxes.BoxCreator
import app.boxes.BoxOrderSource
import app.boxes.BoxRepository
import app.boxes.ContainerRepository
import result.CreateAndStageBoxResult
import app.error.BoxErrorHandler
import app.invoke.Tuple
import app.worker.WorkerData
import com.eldaza.partners.whc.data.BoxStatus
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class BoxCreationUseCase(
    private val containerRepository: ContainerRepository,
    private val batchRepository: BatchRepository,
    private val boxRepository: BoxRepository,
    private val boxApiRepository: BoxOrderSource,
    private val failureUseCase: BoxErrorHandler,
    private val analytics: Analytics
) {
    suspend fun createBoxes(workerData: WorkerData, orientation: Orientation): Result<CreateAndStageBoxResult> {
        val result = runCatching {
            // A local batch with no remote id makes error() throw IllegalStateException inside
            // runCatching, so it ends as a failed Result and never reaches BoxCreator.
            val remoteBatchId = withContext(batchRepository.ioDispatcher) {
                batchRepository.getRemoteBatchId(workerData.localBatchId)
            } ?: error("Could not find remoteBatchId for localBatchId: ${workerData.localBatchId}")
            val containerId = containerRepository.findBatchField(workerData.localBatchId)
            withContext(boxApiRepository.ioDispatcher) {
                BoxCreator(
                    workerData.boxBarcode,
                    remoteBatchId,
                    containerId,
                    boxApiRepository
                ).create()
            }
        }
        // The local updates below run outside runCatching, so a repository exception here escapes
        // createBoxes instead of becoming a failed Result, and no analytics event is sent.
        if (result.isSuccess) {
            val box = result.getOrThrow()
            Tuple.i(
                BoxCreationUseCase::class.simpleName ?: BoxCreationUseCase::class.toString(),
                "box created: poNumber: ${box.poNumber} tracking: ${box.trackingNumber}"
            )

            withContext(boxRepository.ioDispatcher) {
                boxRepository.updateBoxPoNumber(box.poNumber, workerData.boxId)
            }
            withContext(boxRepository.ioDispatcher) {
                boxRepository.updateBoxRemoteId(box.remoteId, workerData.boxId)
            }
            // The container is looked up again rather than reusing containerId; when it is null
            // the box's container is left unchanged.
            val container = containerRepository.findBatchField(workerData.localBatchId)
            container?.let {
                withContext(boxRepository.ioDispatcher) {
                    boxRepository.updateBoxContainer(it, workerData.boxId)
                }
            }
            // STAGED is written only after the PO number, remote id and container updates have
            // completed.
            withContext(boxRepository.ioDispatcher) { boxRepository.updateBoxStatus(BoxStatus.STAGED, workerData.boxId) }
            analytics.trackEvent(BarcodeBoxConfirmedEvent(orientation))
        }
        if (result.isFailure) {
            result.exceptionOrNull()?.let {
                when (it) {
                    is CancellationException -> {
                        analytics.trackEvent(BarcodeBoxNotConfirmedEvent(workerData.boxBarcode))
                        failureUseCase.handleError(it, workerData)
                        throw it
                    } else -> {
                        analytics.trackEvent(BarcodeBoxNotConfirmedEvent(workerData.boxBarcode))
                        failureUseCase.handleError(it, workerData)
                    }
                }
            }
        }
        // A non-cancellation failure reaches the caller as this failed Result, after the error
        // handler has already been called.
        return result
    }
}
