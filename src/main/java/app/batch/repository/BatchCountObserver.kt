package app.batch.repository

import com.squareup.sqldelight.runtime.coroutines.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Loads the dashboard items once, then reloads them each time the batch overview changes. */
class BatchCountObserver(val source : DashboardItemsSource) {

    suspend fun invoke(scope : CoroutineScope) {
        source.refreshItems();
        val observer = RefreshItemsObserver(source)
        // collectLatest cancels an unfinished reload when a newer change arrives and only returns
        // when the coroutine is cancelled.
        source.dashboardItemsQueries.batchEntityQueries.selectBatchOverview(requireNotNull(source.pageSize).toLong()).asFlow().collectLatest { query -> observer.invoke(query) }
    }

}
