package app.jalroMex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The first load of the dialog (the batch's trailer number), launched by the view model on its IO
 * dispatcher.
 */
class SubmitTrailerCoroutine(private val viewModel: JalroMexViewModel, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.submitTrailerCoroutine(viewModel)
}

/**
 * Done is enabled only for a trailer number that is not blank.
 */
fun JalroMexViewModel.onTrailerNumberChanged(text: String) {
    trailerNumber = text
    mutableEnabled.value = text.isNotBlank()
}

/**
 * Links the typed trailer number to the batch, then closes the dialog.
 */
fun JalroMexViewModel.onTrailerSubmitted() {
    scope.launch(ioDispatcher) { observeTrailerCoroutine(this@onTrailerSubmitted) }
}
