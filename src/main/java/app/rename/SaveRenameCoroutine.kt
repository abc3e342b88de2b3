package app.rename

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the trimmed name for the batch, then resets the screen state on the main dispatcher.
 */
suspend fun RenameBatchViewModel.saveRename() {
    // Only the trimmed copy is sent, and currentName keeps any surrounding spaces.
    renameBatchUseCase.renameBatch(batchId, currentName.trim())
    // If the use case throws, this reset is skipped.
    withContext(Dispatchers.Main) {
        stateFlow.value = InitialState.INSTANCE
    }
}
