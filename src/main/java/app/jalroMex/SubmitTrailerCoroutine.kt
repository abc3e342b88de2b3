/*
 * Loads the batch's stored trailer number and publishes a loaded state with a replace or add
 * title, or an error state on failure.
 */
package app.jalroMex

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.submitTrailerCoroutine(viewModel: JalroMexViewModel) {
    // runCatching also catches cancellation, so the failure branch must rethrow it.
    runCatching {
        viewModel.containerRepository.loadSecondField(viewModel.batchId)
    }.onSuccess { trailerNumber ->
        viewModel.mutableState.value = if (trailerNumber != null) {
            // The number is cached on the view model, and the enabled flag is set only when it is
            // not blank, so "  " loads but stays disabled.
            viewModel.trailerNumber = trailerNumber
            viewModel.mutableEnabled.value = !trailerNumber.isBlank()
            LoadedState(
                viewModel.strings.trailerInputStrings.replaceTitle,
                trailerNumber
            )
        } else {
            // With no stored number, the add title is shown with empty input.
            LoadedState(viewModel.strings.trailerInputStrings.addTitle, null)
        }
    }.onFailure { throwable ->
        when (throwable) {
            is CancellationException -> {
                // the error state is shown before cancellation is propagated
                viewModel.mutableState.value =
                    ErrorState(viewModel.strings.trailerInputStrings.loadFailedMessage)
                throw throwable
            }
            else -> viewModel.mutableState.value =
                ErrorState(viewModel.strings.trailerInputStrings.loadFailedMessage)
        }
    }
}
