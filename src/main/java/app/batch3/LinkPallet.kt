/*
 * Links a container to a pallet barcode, both locally and through queued background work. The code
 * mirrors the drop-trailer flow: an already-stored SUCCESS barcode returns early. Otherwise it
 * replaces pallet errors, saves the pallet type and barcode, and queues a create or a set job.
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

class LinkPallet(
    private val workerManager: WorkerManager,
    private val containerRepository: ContainerRepository,
    private val errorRepository: ErrorRepository,
    private val timeProvider: TimeProvider,
) {

    suspend fun linkContainerToPallet(
        parentId: String,
        palletBarcode: String,
    ): Result<String> = runCatching {
        val existingPalletBarcode =
            containerRepository.loadContainerWithStatus(
                status = ContainerStatus.SUCCESS,
                boxId = parentId,
            )

        // This is a non-local return out of the inline runCatching. No errors are touched, nothing
        // is saved or enqueued, and onFailure does not run.
        if (existingPalletBarcode == palletBarcode) {
            return Result.success(palletBarcode)
        }

        // ATTACHED_TO_PALLET, REMOVE_PALLET
        errorRepository.replaceErrors(
            parentId,
            listOf(
                ActionType.REMOVE_PALLET,
                ActionType.ATTACHED_TO_PALLET,
            ),
        )

        containerRepository.saveContainerType(
            parentId,
            ContainerType.PALLET,
            palletBarcode,
        )

        // A null batch field means a create-pallet job is queued; any stored value means a
        // set-barcode job is queued instead.
        if (containerRepository.findBatchField(parentId) == null) {
            workerManager.enqueueCreatePallet(
                parentId = parentId,
                palletBarcode = palletBarcode,
                lastScannedTimeInSeconds = timeProvider.currentTimeSeconds(),
            )
        } else {
            workerManager.enqueueSetPalletBarcode(
                parentId = parentId,
                palletBarcode = palletBarcode,
                lastScannedTimeInSeconds = timeProvider.currentTimeSeconds(),
            )
        }

        palletBarcode
    }.onFailure {
        // Cancellation is rethrown so the coroutine stops; every other exception stays inside the
        // returned Result.
        if (it is CancellationException) {
            throw it
        }
    }
}
