/*
 * Links a container to a drop trailer, both locally and by queuing background work. If the stored
 * SUCCESS value already equals the requested number, the call ends early. Otherwise it replaces
 * the container's drop-trailer errors, saves the type and number locally, and queues either a
 * create or a set job. Any failure becomes a failed Result, except cancellation, which is
 * rethrown.
 */
package app.batch3

import app.auth2.WorkerManager
import app.boxes.ContainerRepository
import app.boxes.ErrorRepository
import app.time.TimeProvider
import com.eldaza.partners.scan.model.ContainerType
import com.eldaza.partners.whc.data.ContainerStatus
import com.eldaza.partners.whc.data.error.ActionType
import java.util.concurrent.CancellationException

class LinkDropTrailer(
    private val workerManager: WorkerManager,
    private val containerRepository: ContainerRepository,
    private val errorRepository: ErrorRepository,
    private val timeProvider: TimeProvider,
) {

    suspend fun linkContainerToDropTrailer(
        parentId: String,
        dropTrailerNumber: String,
    ): Result<String> = runCatching {
        // Skip linking if container is already linked the drop trailer
        val existingDropTrailerNumber =
            containerRepository.loadContainerWithStatus(
                status = ContainerStatus.SUCCESS,
                boxId = parentId,
            )

        // Because runCatching is inline, this return leaves the whole function. It skips the error
        // replacement, the save, the enqueue and the onFailure handler.
        if (existingDropTrailerNumber == dropTrailerNumber) {
            return Result.success(dropTrailerNumber)
        }

        // replace ATTACHED_TO_DROP_TRAILER, REMOVE_DROP_TRAILER error (if exists) for this container
        errorRepository.replaceErrors(
            parentId,
            listOf(
                ActionType.REMOVE_DROP_TRAILER,
                ActionType.ATTACHED_TO_DROP_TRAILER,
            ),
        )

        // The local save comes before the enqueue, so if it throws, no job is queued and a failed
        // Result is returned.
        containerRepository.saveContainerType(
            parentId,
            ContainerType.DROP_TRAILER,
            dropTrailerNumber,
        )
        // With no stored batch field, the create job is chosen; otherwise the set job is queued.
        // Both carry the current time in seconds.
        if (containerRepository.findBatchField(parentId) == null) {
            workerManager.enqueueCreateDropTrailer(
                parentId = parentId,
                dropTrailerNumber = dropTrailerNumber,
                lastScannedTimeInSeconds = timeProvider.currentTimeSeconds(),
            )
        } else {
            workerManager.enqueueSetDropTrailerNumber(
                parentId = parentId,
                dropTrailerNumber = dropTrailerNumber,
                lastScannedTimeInSeconds = timeProvider.currentTimeSeconds(),
            )
        }

        dropTrailerNumber
    }.onFailure {
        // Rethrowing lets coroutine cancellation propagate instead of being returned as a failed
        // Result.
        if (it is CancellationException) {
            it.error { "Link droptrailer fail" }
            throw it
        } else it.error { "Link droptrailer fail" }
    }
}
