package app.rename

import app.util.ResultDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The first load of the dialog, launched by the view model on its IO dispatcher.
 */
class PageLoadCoroutine(private val viewModel: RenameBatchViewModel, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadPage()
}

/**
 * The rename button is enabled only for a name that is not blank.
 */
fun RenameBatchViewModel.onNameChanged(name: String) {
    currentName = name
    enabledFlow.value = name.isNotBlank()
}

/**
 * Saves [name] as the batch's name and then closes the dialog. A blank name is refused: nothing is
 * saved and the rename button is turned off.
 */
fun RenameBatchViewModel.onRenameClicked(name: String) {
    currentName = name
    if (name.isBlank()) {
        enabledFlow.value = false
        return
    }
    scope.launch(ioDispatcher) {
        saveRename()
        ResultDispatcher.dispatch(this@onRenameClicked, IdleState.IDLE)
    }
}
