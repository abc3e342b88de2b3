package app.batch.model;

import app.auth3.DispatchLambda;
import app.font.FontLoaderLambda;

/**
 * Returns the newest batches first, at most limit rows. Registers on
 * BatchQueries.overviewListeners, and the single parameter is the limit.
 */
public final class BatchOverviewQuery extends M5.c_2 {

    public final BatchQueries queries;
    public final long limit;

    public BatchOverviewQuery(
            BatchQueries queries, long limit, FontLoaderLambda mapper) {
        super(queries.overviewListeners, mapper);
        this.queries = queries;
        this.limit = limit;
    }

    @Override
    public final O5.b_2 execute() {
        O5.d_2 driver = this.queries.driver;
        Integer identifier = -860979393;
        DispatchLambda binder =
                new DispatchLambda(9, this);
        return ((N5.j_2) driver)
                .l(identifier,
                        "SELECT *\n"
                                + "FROM batchOverview\n"
                                + "ORDER BY timestampInSeconds DESC\n"
                                + "LIMIT ?", 1, binder);
    }

    @Override
    public final String toString() {
        return "batchEntity.sq:selectBatchPageRefresh";
    }
}
