package app.editbatch

import app.util.FlowAwaitUtils

/**
 * Every batch emitted for batchId rebuilds the whole list through loadBatchItems.
 */
suspend fun EditBatchViewModel.collectBatch() {
  FlowAwaitUtils.collect(
      batchRepository.observeBatch(batchId),
      { batchData -> loadBatchItems(batchData) })
}
