package app.boxes

import app.scan.jwt.BatchError
import com.eldaza.partners.whc.data.error.ActionType
import kotlinx.coroutines.flow.Flow

/**
 * The failed work of the upload queue (implemented by app.batch.repository.ErrorRepository).
 */
@JvmSuppressWildcards
interface ErrorRepository {
    suspend fun saveError(error: BatchError)

    fun observeErrors(localBatchId: String): Flow<List<@JvmWildcard BatchError>>

    suspend fun loadErrorsForBatch(localBatchId: String): List<BatchError>

    suspend fun loadErrorByAction(id: String, actionType: ActionType): BatchError?

    /** Removes the stored errors of [id] for the given action types. */
    suspend fun replaceErrors(id: String, actionTypes: List<ActionType>)

    suspend fun removeErrors(ids: List<*>, actionTypes: List<ActionType>)

    fun deleteErrors(ids: List<String>, actionTypes: List<ActionType>): SqlQueryWithoutResult

    /** Clears all stored errors. */
    fun createErrorsTable(): SqlQueryWithoutResult
}
