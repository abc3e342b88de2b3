/*
 * Loads the title for batchId and emits it as a BatchTitle event.
 */
package app.editbatch

import app.util.ResultDispatcher

suspend fun EditBatchViewModel.loadTitle() {
  ResultDispatcher.emit(this, BatchTitle(batchTitle.loadBatchTitle(batchId)))
}
