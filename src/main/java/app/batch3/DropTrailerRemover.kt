package app.batch3

import app.batch3.ContainerErrorCleaner as ReceivingQueue
import app.scan.jwt.RemoveDropTrailerNumberError

/**
 * Use case that removes the drop trailer number from a batch.
 */
class DropTrailerRemover(
    private val removeDropTrailerUseCase: ReceivingQueue
) {
    /**
     * Only the batch id and trailer number are passed on.
     */
    suspend fun removeDropTrailer(input: RemoveDropTrailerNumberError) =
        removeDropTrailerUseCase.clearContainerErrors(input.localBatchId, input.trailerNumber)
}
