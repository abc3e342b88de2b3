/*
 * Runs the newest-first page of batchOverview, capped at a caller-given row count, and hands each
 * row to the mapper built in BatchQueries.selectBatchOverview.
 */
package app.batch.model;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class BatchOverviewQuery extends Query {

    public final BatchQueries queries;
    public final long limit;

    public BatchOverviewQuery(
            BatchQueries queries, long limit, Function1 mapper) {
        // Registers on the owner's overviewListeners. Each write in BatchQueries that notifies
        // that list makes observers run execute again.
        super(queries.overviewListeners, mapper);
        this.queries = queries;
        this.limit = limit;
    }

    @Override
    public final SqlCursor execute() {
        SqlDriver driver = this.queries.driver;
        Integer identifier = -860979393;
        Function1<SqlPreparedStatement, Unit> binder =
                statement -> { statement.bindLong(1, limit); return Unit.INSTANCE; };
        return ((SqlDriver) driver)
                .executeQuery(identifier,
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
