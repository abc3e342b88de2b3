/*
 * Loads one stored error by identifier and action type, then dispatches it by concrete error class
 * to the matching retry use case and returns that use case's Result. A missing error is logged as
 * a warning and reported as a failed Result. An error of an unhandled class throws instead of
 * returning a failure. RetryAllErrorsUseCase calls this once per error.
 */
package app.batch3

import app.boxes.ErrorRepository
import app.scan.jwt.AttachDropTrailerNumberError
import app.scan.jwt.AttachPalletBarcodeError
import app.scan.jwt.CreateBatchError
import app.scan.jwt.CreateBoxError
import app.scan.jwt.RemoveDropTrailerNumberError
import app.scan.jwt.RemovePalletBarcodeError
import logregistry.Logging.dispatcher as Tuple
import com.eldaza.partners.whc.data.error.ActionType

class RetryScanItemUseCase(
    private val errorRepository: ErrorRepository,
    private val retryBoxUseCase: AddBox,
    private val retryBatchUseCase: ResetBatch,
    private val retryLinkPalletBarcodeUseCase: RetryLinkPalletBarcodeUseCase,
    private val retryRemovePalletBarcodeUseCase: RemovePalletBarcodeUseCase,
    private val retryLinkDropTrailerUseCase: RetryLinkDropTrailerUseCase,
    private val retryRemoveDropTrailerUseCase: DropTrailerRemover
) {
    suspend fun retryItem(identifier: String, actionType: ActionType): Result<Any?> {
        val error = errorRepository.loadErrorByAction(identifier, actionType)
        return if (error != null) {
            // Each branch's Result is returned as is, so a failure from the delegate reaches the
            // caller unchanged.
            when (error) {
                is CreateBatchError -> retryBatchUseCase.resetBatch(error)
                is CreateBoxError -> retryBoxUseCase.addBox(error)
                is AttachPalletBarcodeError -> retryLinkPalletBarcodeUseCase.linkPalletBarcode(error)
                is RemovePalletBarcodeError -> retryRemovePalletBarcodeUseCase.execute(error)
                is AttachDropTrailerNumberError -> retryLinkDropTrailerUseCase.linkDropTrailer(error)
                is RemoveDropTrailerNumberError -> retryRemoveDropTrailerUseCase.removeDropTrailer(
                    error
                )
                else -> throw IllegalStateException("Unknown error ${error.javaClass}")
            }
        } else {
            // A missing error is not thrown: the caller gets a failure Result, which
            // RetryAllErrorsUseCase treats as a failed retry and stops on.
            Tuple.w(
                TAG,
                "Attempted to retry for an identifier: $identifier that does not exist."
            )
            Result.failure(
                IllegalStateException("Unable to retry - No error found for scanInfoItem with it ${identifier}")
            )
        }
    }

    companion object {
        private const val TAG = "RetryScanItemUseCase"
    }
}
