/*
 * Records a failed box job. It logs the worker data and marks the box FAILED by boxId. It then
 * saves a CreateBoxError tied to both the box and its local batch and emits the throwable on the
 * network error bus.
 */
package app.error

import app.boxes.BoxRepository
import app.boxes.ErrorRepository
import app.scan.jwt.CreateBoxError
import app.worker.WorkerData
import com.eldaza.partners.scan.model.`BatchError$Status` as Status
import app.network.CartCache
import app.network.NetworkErrorBus
import com.eldaza.partners.whc.data.BoxStatus

/**
 * Marks the box as failed, records the error and publishes it to the network error bus.
 */
class BoxErrorHandler(
    val boxRepository: BoxRepository,
    val errorRepository: ErrorRepository,
    val exceptionCodeMapper: CartCache,
    val networkErrorBus: NetworkErrorBus
) {

    suspend fun handleError(
        throwable: Throwable,
        workerData: WorkerData
    ) {
        logError(BoxErrorHandler::class.simpleName ?: BoxErrorHandler::class.toString(), workerData.toString(), throwable)
        boxRepository.updateBoxStatus(workerData.boxId, BoxStatus.FAILED)
        // Several codes share a status here. LOOKUP_BARCODE_DETAILS_SERVER_ERROR is saved as
        // NETWORK, and LOOKUP_BARCODE_DETAILS_CLIENT_ERROR is saved as INVALID_BARCODE, just like
        // INVALID_BARCODE itself. Unlisted codes become UNKNOWN.
        errorRepository.saveError(
            CreateBoxError(
                workerData.boxId,
                workerData.localBatchId,
                workerData.originalTimestamp,
                nowSeconds(),
                workerData.boxBarcode, when (exceptionCodeMapper.toErrorCode(throwable)) {
                    "NETWORK" -> Status.NETWORK
                    "UNAUTHORIZED" -> Status.UNAUTHORIZED
                    "LOOKUP_BARCODE_DETAILS_SERVER_ERROR" -> Status.NETWORK
                    "LOOKUP_BARCODE_DETAILS_CLIENT_ERROR" -> Status.INVALID_BARCODE
                    "MARK_PO_AS_STAGED_PERMISSION_DENIED" -> Status.UNAUTHORIZED_PO_OPERATION
                    "INVALID_BARCODE" -> Status.INVALID_BARCODE
                    else -> Status.UNKNOWN
                }
            )
        )
        // Emission comes last, so it happens only after both repository writes return without
        // throwing.
        networkErrorBus.emit(throwable)
    }
}
