/*
 * Retries a failed drop-trailer link by re-linking the error's local batch to its trailer number.
 */
package app.batch3

import app.scan.jwt.AttachDropTrailerNumberError

class RetryLinkDropTrailerUseCase(
    private val linkDropTrailerUseCase: LinkDropTrailer
) {
    suspend fun linkDropTrailer(error: AttachDropTrailerNumberError) =
        linkDropTrailerUseCase.linkContainerToDropTrailer(error.localBatchId, error.trailerNumber)
}
