/*
 * Replaces boxes: remote copies of the given ids are deleted, then the ids are inserted locally
 * and their create-box errors cleared; the result is the input count.
 */
package app.batch3

import app.boxes.BoxOrderSource
import app.boxes.BoxRepository
import app.boxes.ErrorRepository
import app.network.NetworkErrorBus
import app.scan.jwt.LocalBox
import com.eldaza.partners.whc.data.error.ActionType

class BoxCreator(
    private val boxRepository: BoxRepository,
    private val boxApiRepository: BoxOrderSource,
    private val errorRepository: ErrorRepository,
    private val networkErrorBus: NetworkErrorBus,
) {
    suspend fun createBoxes(boxes: ArrayList<String>): Result<Int> {
        // A failing step leaves the earlier steps done; the error is reported and returned as a
        // failed Result.
        return runCatching {
            val existing = boxRepository.getBoxesByIds(boxes)
            val remoteIds = existing.mapNotNull { it.remoteBoxId }.filter { it.isNotEmpty() }
            // Boxes with no remote id are skipped, and no delete request is sent when none remain.
            if (remoteIds.isNotEmpty()) {
                boxApiRepository.deleteBoxes(remoteIds)
            }
            boxRepository.insertBoxes(boxes)
            errorRepository.removeErrors(boxes, listOf(ActionType.CREATE_BOX))
            boxes.size
        }.onFailure { error ->
            networkErrorBus.report(error)
        }
    }
}
