/*
 * Links a drop trailer to a local batch. It reads the stored remote container id, sends it with
 * the trailer number from the worker data through the API action, and on a non-null result marks
 * the local container status SUCCESS. Failures go to the error handler and are returned in the
 * Result.
 */
package app.batch

import app.boxes.ContainerApiRepository
import app.boxes.ContainerRepository
import app.boxes.UpdateDropTrailerAction
import app.error.ContainerLinkDropErrorHandler
import app.worker.WorkerData
import com.eldaza.partners.whc.data.ContainerStatus
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class ContainerSyncUseCase(
    private val containerRepository: ContainerRepository,
    private val containerApiRepository: ContainerApiRepository,
    private val failureUseCase: ContainerLinkDropErrorHandler
) {
    suspend fun syncContainer(workerData: WorkerData): Result<String> {
        val syncContainerCall = runCatching {
            val localBatchId = workerData.getLocalBatchId()
            val remoteContainerId = containerRepository.findBatchField(localBatchId)

            checkNotNull(remoteContainerId) { "container Id is null" }
            val trailerNumber = workerData.getContainerInfo()

            // The API action runs on the repository's IO dispatcher, and a null return becomes a
            // failure at the next check.
            val updatedContainerId = withContext(containerApiRepository.ioDispatcher) {
                UpdateDropTrailerAction(
                    remoteContainerId = remoteContainerId,
                    trailerNumber = trailerNumber,
                    orderLookup = containerApiRepository
                ).invoke()
            }

            checkNotNull(updatedContainerId) { "container Id is null" }
        }.onSuccess {
            // This runs only on success and sits outside runCatching, so an exception thrown here
            // reaches the caller.
            containerRepository.updateContainerStatus(workerData.getLocalBatchId(), ContainerStatus.SUCCESS)
        }

        syncContainerCall.onFailure {
            failureUseCase.handleError(it, workerData)

            if (it is CancellationException) {
                throw it
            }
        }

        return syncContainerCall
    }
}
