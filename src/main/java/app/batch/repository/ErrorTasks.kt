package app.batch.repository

import app.scan.jwt.LocalBox
import com.eldaza.partners.whc.data.error.ActionType
import kotlinx.coroutines.withContext

/**
 * Runs the error removal tasks of ErrorRepository on its io dispatcher.
 */
object ErrorTasks {
    @JvmStatic
    suspend fun remove(repository: ErrorRepository, id: String, actionTypes: List<ActionType>) =
        withContext(repository.ioDispatcher) { RemoveErrorTask(repository, id, actionTypes).invoke(this) }

    /** [ids] are local ids or the boxes themselves. */
    @JvmStatic
    suspend fun removeAll(repository: ErrorRepository, ids: List<*>, actionTypes: List<ActionType>) =
        withContext(repository.ioDispatcher) {
            RemoveErrorsTask(repository, ids.map { if (it is LocalBox) it.id else it as String }, actionTypes).invoke(this)
        }
}
