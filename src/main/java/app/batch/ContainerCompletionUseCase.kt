/*
 * Closes out a batch by sending its boxes and container info to the container API and storing the
 * container id that comes back. Inside runCatching, CreateDropTrailerAction runs on the API
 * repository's dispatcher and produces that id. On success the id is written onto every box of the
 * batch and onto the batch, and the container status becomes SUCCESS.
 */
package app.batch

import app.boxes.BoxRepository
import app.boxes.ContainerApiRepository
import app.boxes.ContainerRepository
import app.boxes.CreateDropTrailerAction
import app.boxes.fetchBoxesForBatch
import app.error.ContainerErrorRecorder
import app.worker.WorkerData
import com.eldaza.partners.whc.data.ContainerStatus
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class ContainerCompletionUseCase(
    private val boxRepository: BoxRepository,
    private val containerRepository: ContainerRepository,
    private val containerApiRepository: ContainerApiRepository,
    private val failureUseCase: ContainerErrorRecorder
) {
    suspend operator fun invoke(workerData: WorkerData): Result<String> {
        val result = runCatching {
            // Boxes are read before switching to the API dispatcher, on the caller's context.
            val boxes = fetchBoxesForBatch(boxRepository, workerData.localBatchId)
            withContext(containerApiRepository.ioDispatcher) {
                CreateDropTrailerAction(
                    workerData.containerInfo,
                    boxes,
                    containerApiRepository,
                    workerData.localBatchId
                )()
            }
        }

        if (result.isSuccess) {
            // These writes run outside runCatching, so an exception here propagates out of invoke,
            // and the SUCCESS status is only set after the boxes and the batch identifier are
            // saved.
            result.getOrThrow().let { containerId ->
                withContext(boxRepository.ioDispatcher) {
                    boxRepository.updateBoxesContainer(containerId, workerData.localBatchId)
                }
                containerRepository.saveBatchIdentifier(workerData.localBatchId, containerId)
                containerRepository.updateContainerStatus(workerData.localBatchId, ContainerStatus.SUCCESS)
            }
        }

        if (result.isFailure) {
            result.exceptionOrNull()?.let {
                when (it) {
                    is CancellationException -> {
                        failureUseCase.handleError(it, workerData)
                        throw it
                    } else -> {
                        failureUseCase.handleError(it, workerData)
                    }
                }
            }
        }

        // Other failures come back as a failed Result after being recorded.
        return result
    }
}
