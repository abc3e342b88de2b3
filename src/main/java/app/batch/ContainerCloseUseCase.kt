/*
 * Closes a batch's pallet on the server, using the external id stored for the batch, and on
 * success clears that id and the batch status locally. Failures, including a missing id, go to the
 * timed error recorder.
 */
package app.batch

import app.boxes.ContainerApiRepository
import app.boxes.ContainerRepository
import app.error.ContainerBatchErrorTimedRecorder
import app.worker.WorkerData
import kotlinx.coroutines.CancellationException

internal class ContainerCloseUseCase(
    private val containerRepository: ContainerRepository,
    private val containerApiRepository: ContainerApiRepository,
    private val failureUseCase: ContainerBatchErrorTimedRecorder
) {
    suspend fun sync(container: WorkerData): Result<String> {
        val response = runCatching {
            // A missing stored id and a null reply from deletePallet both become an
            // IllegalStateException inside runCatching, so both are recorded like any other
            // failure.
            val externId = containerRepository.findBatchField(container.localBatchId)
                ?: error("container Id is null")
            containerApiRepository.deletePallet(externId) ?: error("container Id is null")
        }
        if (!response.isFailure) {
            // Both fields are reset to null, so later lookups of this batch find no external id.
            containerRepository.saveBatchIdentifier(container.localBatchId, null)
            containerRepository.updateContainerStatus(container.localBatchId, null)
        }
        // A successful response returns here and skips the error handling.
        val exception = response.exceptionOrNull() ?: return response
        if (exception !is CancellationException) {
            response.exceptionOrNull()?.let { failureUseCase.handleError(it, container) }
        } else {
            // A cancellation is still reported, then propagated to the caller
            response.exceptionOrNull()?.let { failureUseCase.handleError(it, container) }
            throw exception
        }
        return response
    }
}
