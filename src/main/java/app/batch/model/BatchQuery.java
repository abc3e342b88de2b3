package app.batch.model;

import app.auth3.DispatchLambda;
import app.compose.text.ComposeUtils;
import v8.s0_2;

/**
 * Mode 0 looks up a batch by id, and mode 1 looks it up by remoteBatchId. The mode also picks the
 * listener list the query registers on.
 */
public final class BatchQuery extends M5.c_2 {

        public final int mode;
        public final BatchQueries queries;
        public final String lookupValue;

        public BatchQuery(
                BatchQueries batchQueries, String lookupValue, ContainerCursorMapper mapper, int mode) {
            super(mode != 1 ? batchQueries.byIdListeners : batchQueries.byRemoteIdListeners, mapper);
            this.mode = mode;
            // Only the remote lookup accepts a null value.
            if (mode != 1) {
                ComposeUtils.checkParameterNotNull("id", lookupValue);
            }
            this.queries = batchQueries;
            this.lookupValue = lookupValue;
        }

        @Override
        public final O5.b_2 execute() {
            int mode = this.mode;
            BatchQueries queries = this.queries;
            switch(mode) {
                case 0:
                    O5.d_2 driver = queries.driver;
                    Integer identifier = 725910751;
                    DispatchLambda binder =
                            new DispatchLambda(10, this);

                    return ((N5.j_2)driver)
                            .l(identifier, "SELECT *\n" +
                                    "FROM batch\n" +
                                    "WHERE id = ?", 1, binder);
                default:
                    driver = queries.driver;

                    // In SQL "= NULL" matches no row, so a null remote id switches to "IS ?" to
                    // find batches without one. The text varies, hence the null identifier.
                    String comparison = lookupValue == null ? "IS" : "=";
                    identifier = null;
                    String sql = s0_2.O0("\n    |SELECT *\n    |FROM batch\n    |WHERE remoteBatchId " + comparison + " ?\n    ");
                    binder =
                            new DispatchLambda(11, this);

                    return ((N5.j_2)driver)
                            .l(identifier, sql, 1, binder);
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
