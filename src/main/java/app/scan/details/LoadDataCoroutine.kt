package app.scan.details

import app.util.FlowAwaitUtils
import app.scan.jwt.BatchDetails
import kotlinx.coroutines.flow.Flow

suspend fun InventoryViewModel.loadDataCoroutine() {
    // Suspends while collecting the batch's container and cards into details.
    FlowAwaitUtils.collect(scanRepository.observeScanItems(batchId) as Flow<BatchDetails>) { details.value = it }
}
