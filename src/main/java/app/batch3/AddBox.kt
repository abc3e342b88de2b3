/*
 * Retries a failed box creation by clearing that box's recorded error, then running the add use
 * case again.
 */
package app.batch3

import app.boxes.ErrorRepository
import app.scan.jwt.CreateBoxError

class AddBox(
    private val errorRepository: ErrorRepository,
    private val addBoxUseCase: AddBoxUseCase,
) {
    suspend fun addBox(failure: CreateBoxError): Result<*> {
        errorRepository.replaceErrors(
            failure.id,
            listOf(failure.actionType),
        )
        // The failure's localBatchId is passed as remoteBatchId, and the use case's Result is
        // returned unchanged.
        return addBoxUseCase.addBox(
            remoteBatchId = failure.localBatchId,
            boxId = failure.id,
            containerBarcode = failure.barcode,
        )
    }
}
