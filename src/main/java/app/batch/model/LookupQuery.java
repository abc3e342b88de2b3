/*
 * Runs three small lookups with one Query type, and the constructor picks the mode. Mode 0 reads a
 * batch's containerInfo for an id and container status. Mode 1 counts boxes by barcode within a
 * local batch. Mode 2 reads one error by id and action type. The second key is held in value as an
 * Object and cast back in execute, and each constructor chooses the owner's listener list that
 * will refresh the query.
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

import com.eldaza.partners.whc.data.ContainerStatus;
import com.eldaza.partners.whc.data.error.ActionType;


public final class LookupQuery extends Query {

    public final int mode;
    public final TransacterImpl owner;
    public final String lookupValue;

    public final Object value;

    public LookupQuery(
        BoxQueries owner, String lookupValue, String value) {
        // The count query takes its mapper from CursorLongMapper.tertiary instead of from a
        // caller.
        super(owner.countByBarcodeListeners, CursorLongMapper.tertiary);
        this.mode = 1;
        this.owner = owner;
        this.lookupValue = lookupValue;
        this.value = value;
    }

    public LookupQuery(
        BatchQueries queries, String id, ContainerStatus value, Function1 mapper) {
        super(queries.containerInfoListeners, mapper);
        this.mode = 0;
        this.owner = queries;
        this.lookupValue = id;
        this.value = value;
    }

    public LookupQuery(ErrorQueries owner, String lookupValue, ActionType value, CursorRowMapper mapper) {
        super(owner.primaryKeyListeners, mapper);
        this.mode = 2;
        this.owner = owner;
        this.lookupValue = lookupValue;
        this.value = value;
    }

    @Override
    public final SqlCursor execute() {
        int mode = this.mode;
        TransacterImpl owner = this.owner;
        switch(mode) {
            case 0:
                BatchQueries queries = (BatchQueries)owner;
                SqlDriver driver = queries.driver;
                // A null status turns the test into "containerStatus IS ?", which matches rows
                // with no status. A non-null status uses = against its encoded form. Because the
                // text varies, no identifier is passed.
                String sql = StringsKt.trimMargin("\n    |SELECT containerInfo\n    |FROM batch\n    |WHERE id = ? AND containerStatus " + ((ContainerStatus)value == null ? "IS" : "=") + " ?\n    ", "|");
                // The id is bound at index 1, and the encoded status (or null) at index 2.
                Function1<SqlPreparedStatement, Unit> binder = BatchQueries.bindTwo(lookupValue,
                        value == null ? null : queries.database.adapters.containerStatusAdapter.encode((ContainerStatus) value));
                return ((SqlDriver)driver)
                        .executeQuery(null, sql, 2, binder);
            case 1:
                BoxQueries boxQueries = (BoxQueries)owner;
                driver = boxQueries.driver;
                Integer identifier = 2142380964;
                // Barcode is bound at index 1 and localBatchId at index 2, the order of the WHERE
                // clause. COUNT without GROUP BY always returns one row, holding 0 when nothing
                // matches.
                Function1<SqlPreparedStatement, Unit> countFromString =  BatchQueries.bindTwo(lookupValue, (String) value);
                return ((SqlDriver)driver)
                        .executeQuery(identifier, "SELECT COUNT(id)\n"
                                + "FROM box\n"
                                + "WHERE barcode = ? AND localBatchId = ?", 2, countFromString);
            default:
                ErrorQueries errorQueries = (ErrorQueries)owner;
                driver = errorQueries.driver;
                identifier = -1352298865;
                // The action type is encoded through errorAdapter before binding, the same
                // encoding deleteErrors uses.
                Function1<SqlPreparedStatement, Unit> resolver =
                        BatchQueries.bindTwo(lookupValue, errorQueries.database.errorAdapter.actionTypeAdapter.encode((ActionType) value));

                return ((SqlDriver)driver)
                        .executeQuery(identifier, "SELECT *\n"
                                + "FROM error\n"
                                + "WHERE id = ? AND actionType = ?", 2, resolver);
        }
    }

    @Override
    public final String toString() {
        switch(this.mode) {
            case 0:
                return "batchEntity.sq:selectContainerInfoByIdAndStatus";
            case 1:
                return "boxEntity.sq:countBoxesByBarcodeAndLocalBatchId";
            default:
                return "errorEntity.sq:selectByPrimaryKey";
        }
    }
}
