/*
 * Shows loading, then deletes the boxes in boxList by their local identifiers. On success it
 * empties boxList and switches the delete button off.
 */
package app.editbatch

import app.util.ResultDispatcher
import analytics.events.UserEvent
import kotlinx.coroutines.CancellationException

suspend fun EditBatchViewModel.submitBoxes() {
  ResultDispatcher.emit(this, Loading(true))
  analytics.track(UserEvent.scanDetailsDeleteConfirm)
  val deleteIds = ArrayList<String>()
  for (k in boxList) {
    deleteIds.add(k.localIdentifier)
  }
  val result = deleteBoxesUseCase.createBoxes(deleteIds)
  // Only a successful result clears boxList; after a failure the boxes stay selected for another
  // try.
  if (result.isSuccess) {
    boxList.clear()
    val toggle = ToggleDeleteButton(false)
    ResultDispatcher.emit(this, toggle)
  }
  val error = result.exceptionOrNull()
  if (error != null) {
    // Cancellation is reported and then rethrown, so it still reaches the caller.
    if (error is CancellationException) {
      ResultDispatcher.emit(this, DisplayDeletionError(error.message))
      throw error
    }
    ResultDispatcher.emit(this, DisplayDeletionError(error.message))
  }
  ResultDispatcher.emit(this, Loading(false))
}
