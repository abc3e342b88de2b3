/*
 * Suspends while collecting the batch's scan-item flow, and rebuilds the edit list through
 * loadBatchItems for each emitted BatchDetails.
 */
package app.editbatch

import app.scan.jwt.BatchDetails
import app.util.FlowAwaitUtils
import kotlinx.coroutines.flow.Flow

suspend fun EditBatchViewModel.collectBatch() {
  FlowAwaitUtils.collect(
      batchBoxes.observeScanItems(batchId) as Flow<BatchDetails>,
      { batchData -> loadBatchItems(batchData) })
}
