package app.batch.repository

import app.util.logWithDetails
import kotlinx.coroutines.CoroutineScope

/** Removes the stored error of a container for the given action types, logging when that fails. */
class RemoveErrorTask(val repository : ErrorRepository, val containerId : String, val actionTypes : List<com.eldaza.partners.whc.data.error.ActionType>) {

    suspend fun invoke(scope : CoroutineScope) {
        try {
            // With noEnclosing false, this transaction may run inside one already open.
            repository.errorEntityQueries.transaction(false, { repository.errorEntityQueries.deleteError(containerId, actionTypes) })
        } catch (e : Exception) {
            // Failures are only logged, never rethrown, so callers cannot tell a failed delete
            // from a successful one.
            val tag = CoroutineScope::class.simpleName ?: CoroutineScope::class.toString()
            logWithDetails(tag, "Couldn't remove error with: $containerId and actionType: $actionTypes")
        }
    }

}
