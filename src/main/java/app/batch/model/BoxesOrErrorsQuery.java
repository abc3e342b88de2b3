/*
 * Serves two unrelated reads with one Query type. Mode 0 fetches boxes whose id is in a
 * caller-given collection and registers on BoxQueries.byIdsListeners. Mode 1 fetches error rows
 * for a localBatchId and registers on ErrorQueries.localBatchListeners. The constructor used
 * decides the mode, and execute casts owner and lookupValue back to the types that constructor
 * stored.
 */
package app.batch.model;

import java.util.Collection;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import app.compose.text.ComposeUtils;


public final class BoxesOrErrorsQuery extends Query {
    public final int mode;

    public final TransacterImpl owner;
    public final Object lookupValue;

    /**
     * The ids collection is stored by reference and not null-checked. Its size and contents at the
     * moment execute runs decide the SQL and the bindings.
     */
    public BoxesOrErrorsQuery(BoxQueries owner, Collection ids, BoxRowMapper mapper) {
        super(owner.byIdsListeners, mapper);

        this.mode = 0;
        this.owner = owner;
        this.lookupValue = ids;
    }

    public BoxesOrErrorsQuery(ErrorQueries owner, String localBatchId, CursorRowMapper mapper) {
        super(owner.localBatchListeners, mapper);
        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);

        this.mode = 1;
        this.owner = owner;
        this.lookupValue = localBatchId;
    }

    @Override
    public final SqlCursor execute() {
        int mode = this.mode;
        TransacterImpl owner = this.owner;
        switch(mode) {
            case 0:
                BoxQueries queries = (BoxQueries)owner;
                Collection ids = (Collection)this.lookupValue;
                // The placeholder list is generated for ids.size(), so the SQL text changes with
                // the count and no identifier is passed for caching.
                String sql = StringsKt.trimMargin("\n      |SELECT *\n      |FROM box\n      |WHERE id IN " + queries.arguments(ids.size()) + "\n      ", "|");
                int size = ids.size();
                // Ids are bound in iteration order starting at index 1. With three ids they take
                // indexes 1, 2 and 3, which matches size as the parameter count.
                Function1<SqlPreparedStatement, Unit> callback = statement -> {
                        int index = 1;
                        for (Object id : ids) statement.bindString(index++, (String) id);
                        return Unit.INSTANCE; };
                return ((SqlDriver)queries.driver)
                        .executeQuery(null, sql, size, callback);
            default:
                SqlDriver driver = ((ErrorQueries)owner).driver;
                Integer identifier = -1590482649;
                Function1<SqlPreparedStatement, Unit> binder =
                        statement -> { statement.bindString(1, (String) lookupValue); return Unit.INSTANCE; };
                return ((SqlDriver)driver)
                        .executeQuery(identifier, "SELECT *\nFROM error\nWHERE localBatchId = ?", 1, binder);
        }
    }

    @Override
    public final String toString() {
        switch(mode) {
            case 0:
                return "boxEntity.sq:selectBoxesByLocalId";
            default:
                return "errorEntity.sq:selectErrorsByLocalBatchId";
        }
    }
}
