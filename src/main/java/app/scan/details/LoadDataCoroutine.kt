package app.scan.details

import app.util.FlowAwaitUtils
import kotlinx.coroutines.flow.t_2
import lambdas.ViewModelLambda

suspend fun InventoryViewModel.loadDataCoroutine() {
    // Suspends while collecting the batch flow, passed through ViewModelLambda, into
    // ItemsCollector.
    FlowAwaitUtils.collect(t_2(scanRepository.observeBatch(batchId), ViewModelLambda(this, null, 2)), ItemsCollector(this, null))
}
