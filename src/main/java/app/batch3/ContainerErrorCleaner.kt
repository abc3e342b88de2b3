/*
 * Clears the drop trailer error records for a container, then branches on whether the container
 * has a batch field. Without one, its work is cancelled and the batch deleted. Otherwise a drop
 * trailer number removal is enqueued with the current time in seconds. Exceptions become a failed
 * Result, except cancellation, which is rethrown.
 */
package app.batch3

import app.auth2.WorkerManager
import app.boxes.ContainerRepository
import app.boxes.ErrorRepository
import app.time.TimeProvider
import com.eldaza.partners.whc.data.error.ActionType
import java.util.concurrent.CancellationException

class ContainerErrorCleaner(
    private val workerManager: WorkerManager,
    private val containerRepository: ContainerRepository,
    private val errorRepository: ErrorRepository,
    private val timeProvider: TimeProvider
) {
    /**
     * Clears the drop trailer errors at [containerId], then either cancels its work and deletes it
     * or enqueues the drop trailer number removal.
     */
    suspend fun clearContainerErrors(containerId: String, trailerNumber: String?): Result<String> = runCatching {
        errorRepository.replaceErrors(
            containerId,
            listOf(
                ActionType.REMOVE_DROP_TRAILER,
                ActionType.ATTACHED_TO_DROP_TRAILER
            )
        )

        if (containerRepository.findBatchField(containerId) == null) {

            workerManager.cancelWork(1, containerId)
            containerRepository.deleteBatch(containerId)
        } else {
            // The stored number is read even when trailerNumber is given. The passed value wins,
            // and the stored one is used only when trailerNumber is null.
            val dropTrailerNumber = containerRepository.findDropTrailerNumber(containerId)
            workerManager.enqueueRemoveDropTrailerNumber(
                containerId,
                trailerNumber ?: dropTrailerNumber,
                timeProvider.nowSeconds()
            )
        }

        // On success the Result carries the same containerId that was passed in.
        containerId
    }.onFailure { if (it is CancellationException) throw it }
}
