package app.batch3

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
        removeDropTrailerUseCase.execute(input.localBatchId, input.trailerNumber)
}
