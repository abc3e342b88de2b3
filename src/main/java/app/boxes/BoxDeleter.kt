/*
 * Sends a remove-boxes mutation for a list of box ids and returns the ids the server reports as
 * removed. It logs an error, with the requested and returned lists, when none or only some of the
 * boxes were removed.
 */
package app.boxes

import app.invoke.Tuple
import app.sca.RemoveBoxesData
import app.sca.RemoveBoxesMutation
import app.util.ResponseUtils
import app.warehouse.input.ScaRemoveBoxesInput
import kotlinx.coroutines.CoroutineScope

class BoxDeleter(
    private val boxIds: List<String>,
    private val context: BoxOrderSource,
) {
    suspend fun delete(): List<String> {
        val input = ScaRemoveBoxesInput(boxIds)
        val mutation = RemoveBoxesMutation(input)

        val response = context.apolloClient.mutation(mutation).execute()
        ResponseUtils.checkResponse(response)
        // A missing payload yields an empty list, which falls into the nothing-deleted branch
        // instead of throwing.
        val deletedIds = (response.data as RemoveBoxesData?)?.scaBox?.removeBoxes?.removedBoxes?.map { it.id }
            ?: emptyList()
        val tag = CoroutineScope::class.simpleName ?: "${CoroutineScope::class}"
        if (deletedIds.isEmpty()) {
            Tuple.logError(tag, "No boxes have been deleted!", mapOf("Expected to delete" to boxIds.toString(), "Actual deleted" to deletedIds.toString()))
        } else if (!boxIds.all {it in deletedIds} ) {
            Tuple.logError(tag, "Some boxes could not be deleted", mapOf("Expected to delete" to boxIds.toString(), "Actual deleted" to deletedIds.toString()))
        }
        return deletedIds
    }
}
