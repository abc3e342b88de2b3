/*
 * Holds the batch query object for dashboard use; the constructor rejects null through
 * ComposeUtils.checkNotNullParameter.
 */
package app.batch.repository;

import app.compose.text.ComposeUtils;
import app.batch.model.BatchQueries;

public final class DashboardItemQueries {
    public final BatchQueries batchEntityQueries;

    public DashboardItemQueries(BatchQueries batchEntityQueries) {
        ComposeUtils.checkNotNullParameter("batchEntityQueries", batchEntityQueries);

        this.batchEntityQueries = batchEntityQueries;
    }
}
