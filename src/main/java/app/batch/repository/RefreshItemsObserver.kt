package app.batch.repository

import com.squareup.sqldelight.Query

/** Reloads the dashboard items whenever the observed query reports a change. */
class RefreshItemsObserver(val source : DashboardItemsSource) {

    /**
     * The query argument is ignored; any change triggers a full reload.
     */
    suspend fun invoke(query : Query<*>) {
        source.refreshItems()
    }

}
