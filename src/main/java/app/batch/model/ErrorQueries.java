package app.batch.model;

import app.compose.text.ComposeUtils;
import app.statement.StatementLambda;
import app.warehouse.ErrorQuery;

import com.eldaza.partners.whc.data.error.ActionType;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Error-table statements. primaryKeyListeners serves LookupQuery mode 2, and localBatchListeners
 * serves BoxesOrErrorsQuery mode 1. Both are CopyOnWriteArrayList, so they can be iterated while
 * listeners are added or removed.
 */
public final class ErrorQueries extends M5.f_2 implements ErrorQuery {
    public final ScanDatabase database;
    public final O5.d_2 driver;
    public final CopyOnWriteArrayList primaryKeyListeners;
    public final CopyOnWriteArrayList localBatchListeners;

    public ErrorQueries(ScanDatabase database, N5.j_2 driver) {
        super(driver);
        ComposeUtils.checkParameterNotNull("database", database);
        this.database = database;
        this.driver = driver;
        this.primaryKeyListeners = new CopyOnWriteArrayList<>();
        this.localBatchListeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public final void deleteErrors(Collection<String> id, Collection<? extends ActionType> actionType) {
        ComposeUtils.checkParameterNotNull("id", id);
        ComposeUtils.checkParameterNotNull("actionType", actionType);
        // The SQL text depends on both collection sizes, so it is built on every call and passed
        // with a null identifier.
        String sql =
            "DELETE FROM error WHERE id IN " + this.createArguments(id.size()) 
        + " AND actionType IN " + this.createArguments(actionType.size());

        id.size();
        actionType.size();

        StatementLambda binder = new StatementLambda(
            12,
            id,
            actionType,
            this
        );
        ((N5.j_2) this.driver).j(
            (Integer)null,
            sql,
            binder
        );
        // Listeners are notified only after the delete has been handed to the driver.
        this.notifyQueries(
            -73896025, 
            new ClassScopesLambda(this, 3)
        );

    }

}
