package app.batch.repository

import app.util.logWithDetails
import kotlinx.coroutines.CoroutineScope

/** Removes the stored errors of several containers for the given action types, logging when that fails. */
class RemoveErrorsTask(val repository : ErrorRepository, val containerIds : List<String>, val actionTypes : List<com.eldaza.partners.whc.data.error.ActionType>) {

    suspend fun invoke(scope : CoroutineScope) {
        try {
            // This delete runs without an explicit transaction.
            repository.errorEntityQueries.deleteErrors(containerIds, actionTypes)
        } catch (e : Exception) {
            // The exception is swallowed and not passed to the log, only the ids and action types.
            val tag = CoroutineScope::class.simpleName ?: CoroutineScope::class.toString()
            logWithDetails(tag, "Couldn't remove errors with: $containerIds and actionType: $actionTypes")
        }
    }

}
