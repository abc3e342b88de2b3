/*
 * Holds the SQL writes and reads on the error table. Writes go through the driver and then call
 * notifyQueries with a ClassScopesLambda supplier. Reads return BoxesOrErrorsQuery or LookupQuery
 * objects that register on this class's two listener lists and use database.errorAdapter to encode
 * action types.
 */
package app.batch.model;

import app.compose.text.ComposeUtils;
import app.warehouse.ErrorQuery;

import com.eldaza.partners.whc.data.error.ActionType;
import com.eldaza.partners.whc.data.error.ErrorStatus;
import com.eldaza.partners.whc.data.error.ErrorType;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ErrorQueries extends TransacterImpl implements ErrorQuery {
    public final ScanDatabase database;
    public final SqlDriver driver;
    public final CopyOnWriteArrayList primaryKeyListeners;
    public final CopyOnWriteArrayList localBatchListeners;

    public ErrorQueries(ScanDatabase database, SqlDriver driver) {
        super(driver);
        ComposeUtils.checkParameterNotNull("database", database);
        this.database = database;
        this.driver = driver;
        this.primaryKeyListeners = new CopyOnWriteArrayList<>();
        this.localBatchListeners = new CopyOnWriteArrayList<>();
        // These are aliases, not new lists: selectAllListeners is localBatchListeners and
        // selectByIdListeners is primaryKeyListeners.
        this.selectAllListeners = this.localBatchListeners;
        this.selectByIdListeners = this.primaryKeyListeners;
    }

    @Override
    public final void deleteErrors(Collection<String> id, Collection<? extends ActionType> actionType) {
        ComposeUtils.checkParameterNotNull("id", id);
        ComposeUtils.checkParameterNotNull("actionType", actionType);
        // Each IN group gets placeholders sized from its own collection, so the SQL text depends
        // on both counts and runs with a null identifier. A row is deleted only when its id and
        // its action type both appear in the given collections.
        String sql =
            "DELETE FROM error WHERE id IN " + this.createArguments(id.size()) 
        + " AND actionType IN " + this.createArguments(actionType.size());

        id.size();
        actionType.size();

        // Indexes continue from the ids into the action types. For example, ids [a, b] with one
        // type take indexes 1, 2 and 3, which equals id.size() + actionType.size().
        Function1<SqlPreparedStatement, Unit> binder = statement -> {
            int index = 1;
            for (String value : id) statement.bindString(index++, value);
            for (ActionType type : actionType) statement.bindString(index++, database.errorAdapter.actionTypeAdapter.encode(type));
            return Unit.INSTANCE;
        };
        this.driver.execute(
            (Integer)null,
            sql, id.size() + actionType.size(),
            binder
        );
        this.notifyQueries(
            -73896025, 
            (Function0) new ClassScopesLambda(this, 3)
        );

    }


    public final void deleteAll() {
        this.driver.execute(null, "DELETE FROM error", 0, null);
        this.notifyQueries(-73896025, (Function0) new ClassScopesLambda(this, 3));
    }

    public final CopyOnWriteArrayList selectAllListeners;
    public final CopyOnWriteArrayList selectByIdListeners;

    @Override
    public final void deleteError(String id, Collection<? extends ActionType> actionType) {
        // Wraps the single id in a one-element list, so it shares the SQL and binding of
        // deleteErrors.
        deleteErrors(java.util.Collections.singletonList(id), actionType);
    }

    public final void insertError(String id, ActionType actionType, ErrorStatus errorStatus, ErrorType errorType,
            String localBatchId, long originalTimestampInSeconds, String data) {
        ResolverLambda binder = new ResolverLambda(id, this, actionType, errorStatus, errorType, localBatchId,
                originalTimestampInSeconds, data);
        // With INSERT OR REPLACE, SQLite deletes any existing row that conflicts on a unique or
        // primary key before inserting, so a repeated insert overwrites the row instead of
        // failing.
        this.driver.execute(-568091079,
                "INSERT OR REPLACE INTO error(\n  id,\n  actionType,\n  errorStatus,\n  errorType,\n  localBatchId,\n  originalTimestampInSeconds,\n  data\n)\nVALUES (?, ?, ?, ?, ?,?, ?)",
                7, binder);
        // Inserts notify with selector 1; both delete paths use selector 3.
        this.notifyQueries(-568091079, (Function0) new ClassScopesLambda(this, 1));
    }

    public final BoxesOrErrorsQuery selectErrorsByLocalBatchId(String localBatchId) {
        return new BoxesOrErrorsQuery(this, localBatchId, new CursorRowMapper(ErrorRecordFactory.INSTANCE, this, 1));
    }

    public final LookupQuery selectByPrimaryKey(String id, ActionType actionType) {
        // Looks up one error by id and action type; the SQL lives in LookupQuery under mode 2.
        return new LookupQuery(this, id, actionType, new CursorRowMapper(ErrorRecordFactory.INSTANCE, this, 0));
    }
}
