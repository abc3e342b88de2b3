package app.batch.model;

import app.auth3.DispatchLambda;
import app.compose.text.ComposeUtils;

/**
 * Mode 1 selects all boxes of a batch by localBatchId, and any other mode selects one box by id.
 * The mode picks both the listener list and the SQL, and the value must be non-null in either
 * case.
 */
public final class BoxQuery extends M5.c_2 {

    public final int mode;

    public final BoxQueries owner;

    public final String lookupValue;

    public BoxQuery(BoxQueries owner, String lookupValue, BoxRowMapper mapper, int mode) {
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
    public final O5.b_2 execute() {

        int mode = this.mode;
        BoxQueries owner = this.owner;
        switch(mode) {
            case 0:
                O5.d_2 driver = owner.driver;
                Integer identifier = -258970401;
                DispatchLambda binder =
                        new DispatchLambda(13, this);
                return ((N5.j_2)driver)
                        .l(identifier, "SELECT *\nFROM box\nWHERE id = ?",  1, binder);
            default:
                driver = owner.driver;
                identifier = 1671027644;
                binder =
                        new DispatchLambda(14, this);
                return ((N5.j_2)driver)
                        .l(identifier, "SELECT *\nFROM box\nWHERE localBatchId = ?", 1, binder);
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
