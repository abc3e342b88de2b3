/*
 * Links the batch's container to the trimmed trailer number, then dispatches a reset-error intent
 * on the main thread.
 */
package app.jalroMex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.ResultDispatcher

internal suspend fun CoroutineScope.observeTrailerCoroutine(viewModel: JalroMexViewModel) {
    // If this call throws, the reset intent is never dispatched.
    viewModel.linkDropTrailerUseCase.linkContainerToDropTrailer(viewModel.batchId, viewModel.trailerNumber.trim())
    withContext(Dispatchers.Main) { ResultDispatcher.dispatch(viewModel, ResetErrorIntent.INSTANCE) }
}
