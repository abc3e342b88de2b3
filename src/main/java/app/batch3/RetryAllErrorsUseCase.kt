/*
 * Retries every stored error of a batch in ascending action-type order and returns the batch id on
 * success, or a failure once any retry fails.
 */
package app.batch3

import app.boxes.ErrorRepository

class RetryAllErrorsUseCase(
    private val errorRepository: ErrorRepository,
    private val retryErrorItemUseCase: RetryScanItemUseCase
) {
    // Stops at the first error whose retry fails.
    suspend fun retryAll(batchId: String): Result<String> =
        errorRepository.loadErrorsForBatch(batchId).sortedBy {
            it.actionType
        }.any {
            retryErrorItemUseCase.retryItem(it.id, it.actionType).isFailure
        }.let {
            // An empty error list leaves any false, so the result is success.
            if (it) Result.failure(IllegalStateException("Some errors can't be retried"))
            else Result.success(batchId)
        }

}
