/*
 * Reads box rows either by primary id (mode 0) or by localBatchId (mode 1) through the BoxQueries
 * driver. The query registers on the matching BoxQueries listener list, so writes that notify that
 * list make it run again. Both modes reject a null lookup value, and rows go to the supplied
 * BoxRowMapper.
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
import app.compose.text.ComposeUtils;

public final class BoxQuery extends Query {

    public final int mode;

    public final BoxQueries owner;

    public final String lookupValue;

    public BoxQuery(BoxQueries owner, String lookupValue, BoxRowMapper mapper, int mode) {
        // The listener list is fixed at construction and mode is final, so a query never changes
        // family. Mode 1 uses byLocalBatchIdListeners; any other value uses byIdListeners.
        super(
                mode != 1
                        ?owner.byIdListeners
                        :owner.byLocalBatchIdListeners,
                mapper);
        this.mode = mode;
        this.owner = owner;
        this.lookupValue = lookupValue;
        if (mode != 1) {
            ComposeUtils.checkParameterNotNull("id", lookupValue);
        } else {
            ComposeUtils.checkParameterNotNull("localBatchId", lookupValue);
        }
    }

    @Override
    public final SqlCursor execute() {

        int mode = this.mode;
        BoxQueries owner = this.owner;
        switch(mode) {
            case 0:
                SqlDriver driver = owner.driver;
                // Both SQL texts are constant, so each branch passes its own fixed identifier and
                // the driver can reuse the prepared statement.
                Integer identifier = -258970401;
                Function1<SqlPreparedStatement, Unit> binder =
                        statement -> { statement.bindString(1, lookupValue); return Unit.INSTANCE; };
                return ((SqlDriver)driver)
                        .executeQuery(identifier, "SELECT *\nFROM box\nWHERE id = ?",  1, binder);
            default:
                driver = owner.driver;
                identifier = 1671027644;
                binder =
                        statement -> { statement.bindString(1, lookupValue); return Unit.INSTANCE; };
                // One localBatchId can match many rows, so this cursor may yield zero or more
                // boxes, while mode 0 filters on a single id.
                return ((SqlDriver)driver)
                        .executeQuery(identifier, "SELECT *\nFROM box\nWHERE localBatchId = ?", 1, binder);
        }
    }

    @Override
    public final String toString() {
        switch(mode) {
            case 0:
                return "boxEntity.sq:selectBoxById";
            default:
                return "boxEntity.sq:selectBoxesByLocalBatchId";
        }
    }

}
