/*
 * Reads whole batch rows either by primary id (mode 0) or by remoteBatchId (mode 1). The
 * constructor chooses which BatchQueries listener list the query joins, and execute chooses which
 * SQL to run. Rows go to the ContainerCursorMapper supplied by BatchQueries.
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

public final class BatchQuery extends Query<app.warehouse.Batch> {

        public final int mode;
        public final BatchQueries queries;
        public final String lookupValue;

        public BatchQuery(
                BatchQueries batchQueries, String lookupValue, ContainerCursorMapper mapper, int mode) {
            // Any mode other than 1 registers on byIdListeners and requires a non-null lookup
            // value. Mode 1 registers on byRemoteIdListeners and allows null.
            super(mode != 1 ? batchQueries.byIdListeners : batchQueries.byRemoteIdListeners, mapper);
            this.mode = mode;
            if (mode != 1) {
                ComposeUtils.checkParameterNotNull("id", lookupValue);
            }
            this.queries = batchQueries;
            this.lookupValue = lookupValue;
        }

        @Override
        public final SqlCursor execute() {
            int mode = this.mode;
            BatchQueries queries = this.queries;
            switch(mode) {
                case 0:
                    SqlDriver driver = queries.driver;
                    Integer identifier = 725910751;
                    Function1<SqlPreparedStatement, Unit> binder =
                            statement -> { statement.bindString(1, lookupValue); return Unit.INSTANCE; };

                    return ((SqlDriver)driver)
                            .executeQuery(identifier, "SELECT *\n" +
                                    "FROM batch\n" +
                                    "WHERE id = ?", 1, binder);
                default:
                    driver = queries.driver;

                    // A null remote id needs IS, because = never matches NULL in SQL. For example,
                    // null builds "WHERE remoteBatchId IS ?" bound to null, while R1 builds "WHERE
                    // remoteBatchId = ?".
                    String comparison = lookupValue == null ? "IS" : "=";
                    // The SQL text varies with the comparison, so no identifier is passed and the
                    // driver does not cache this statement.
                    identifier = null;
                    // trimMargin strips everything up to and including each | and drops the blank
                    // first and last lines.
                    String sql = StringsKt.trimMargin("\n    |SELECT *\n    |FROM batch\n    |WHERE remoteBatchId " + comparison + " ?\n    ", "|");
                    binder =
                            statement -> { statement.bindString(1, lookupValue); return Unit.INSTANCE; };

                    return ((SqlDriver)driver)
                            .executeQuery(identifier, sql, 1, binder);
            }

        }

        @Override
        public final String toString() {
            switch(mode) {
                case 0:
                    return "batchEntity.sq:selectById";
                default:
                    return "batchEntity.sq:selectByRemoteId";
            }
        }
    }
