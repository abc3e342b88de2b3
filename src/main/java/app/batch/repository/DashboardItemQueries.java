package app.batch.repository;

import app.batch.model.BatchQueries;

/**
 * Wraps the batch queries for dashboard use and holds nothing else.
 */
public final class DashboardItemQueries {
    public final BatchQueries batchEntityQueries;

    public DashboardItemQueries(BatchQueries batchEntityQueries) {
        V2.a_2.i("batchEntityQueries", batchEntityQueries);

        this.batchEntityQueries = batchEntityQueries;
    }
}
