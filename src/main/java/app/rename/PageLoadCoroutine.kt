package app.rename

import app.batch3.splitLastUnderscore
import java.util.concurrent.CancellationException

/**
 * Loads the batch and publishes its name as [ContentState], or [ErrorState] when the load
 * fails. A [CancellationException] is rethrown after the error state is published.
 */
suspend fun RenameBatchViewModel.loadPage() {
    // The !! turns a null batch into a failure, so it shows the error state instead of crashing.
    runCatching { batchRepository.fetchBatch(batchId)!! }
        .onSuccess { batch ->
            val name = splitLastUnderscore(batch).first
            // Stored before state is published, so saveRename works on this untrimmed name.
            currentName = name
            // A blank name such as "  " disables submit and shows the blank-name message with no
            // name.
            enabledFlow.value = !name.isBlank()
            stateFlow.value = if (currentName.isBlank()) {
                LoadedState(strings.addTitle, null)
            } else {
                LoadedState(strings.renameTitle, name)
            }
        }
        .onFailure { cause ->
            // Cancellation still ends the coroutine, after the error state is set.
            stateFlow.value = ErrorState(strings.loadFailedMessage)
            if (cause is CancellationException) {
                throw cause
            }
        }
}
