package app.batch.model;

import java.util.Collection;

import app.auth3.DispatchLambda;
import app.compose.text.ComposeUtils;

import v8.s0_2;

/**
 * Mode 0 selects boxes whose id is in a collection, with BoxQueries as owner. Mode 1 selects the
 * errors of a batch, with ErrorQueries as owner. Each constructor fixes the mode, and execute
 * casts owner to match.
 */
public final class BoxesOrErrorsQuery extends M5.c_2 {
    public final int mode;

    public final M5.f_2 owner;
    public final Object lookupValue;

    /**
     * ids is not null-checked and is held by reference. Its size is read on every execute, so the
     * SQL follows the collection as it is at that moment.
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
    public final O5.b_2 execute() {
        int mode = this.mode;
        M5.f_2 owner = this.owner;
        switch(mode) {
            case 0:
                BoxQueries queries = (BoxQueries)owner;
                Collection ids = (Collection)this.lookupValue;
                // The IN list depends on ids.size(), so the text is rebuilt on each run and passed
                // with a null identifier. The size also serves as the parameter count.
                String sql = s0_2.O0("\n      |SELECT *\n      |FROM box\n      |WHERE id IN " + queries.createArguments(ids.size()) + "\n      ");
                int size = ids.size();
                DispatchLambda callback =
                        new DispatchLambda(15, this);
                return ((N5.j_2)queries.driver)
                        .l(null, sql, size, callback);
            default:
                O5.d_2 driver = ((ErrorQueries)owner).driver;
                Integer identifier = -1590482649;
                DispatchLambda binder =
                        new DispatchLambda(16, this);
                return ((N5.j_2)driver)
                        .l(identifier, "SELECT *\nFROM error\nWHERE localBatchId = ?", 1, binder);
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
