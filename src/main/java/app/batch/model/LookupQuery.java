package app.batch.model;

import M.a0_2;

import app.auth3.DispatchLambda;
import app.font.FontLoaderLambda;

import com.eldaza.partners.whc.data.ContainerStatus;
import com.eldaza.partners.whc.data.error.ActionType;

import v8.s0_2;

/**
 * Three two-parameter lookups in one class. Each constructor fixes mode, and execute casts owner
 * to the type that constructor took, so mode and owner must stay paired. Mode 0 reads container
 * info by batch id and status, mode 1 counts boxes with a barcode in a batch, and mode 2 reads an
 * error row by id and action type.
 */
public final class LookupQuery extends M5.c_2 {

    public final int mode;
    public final M5.f_2 owner;
    public final String lookupValue;

    public final Object value;

    /**
     * None of the three constructors checks its arguments for null.
     */
    public LookupQuery(
        BoxQueries owner, String lookupValue, String value) {
        super(owner.countByBarcodeListeners, CursorLongMapper.tertiary);
        this.mode = 1;
        this.owner = owner;
        this.lookupValue = lookupValue;
        this.value = value;
    }

    public LookupQuery(
        BatchQueries queries, String id, ContainerStatus value, a0_2 mapper) {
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
    public final O5.b_2 execute() {
        int mode = this.mode;
        M5.f_2 owner = this.owner;
        switch(mode) {
            case 0:
                BatchQueries queries = (BatchQueries)owner;
                O5.d_2 driver = queries.driver;
                // A null status is compared with IS so it matches rows whose containerStatus is
                // NULL, where "=" would match none. The text varies, hence the null identifier.
                String sql = s0_2.O0("\n    |SELECT containerInfo\n    |FROM batch\n    |WHERE id = ? AND containerStatus " + ((ContainerStatus)value == null ? "IS" : "=") + " ?\n    ");
                FontLoaderLambda binder = new FontLoaderLambda(this, 28,  queries);
                return ((N5.j_2)driver)
                        .l(null, sql, 2, binder);
            case 1:
                BoxQueries boxQueries = (BoxQueries)owner;
                driver = boxQueries.driver;
                Integer identifier = 2142380964;
                DispatchLambda countFromString =  new DispatchLambda(12, this);
                return ((N5.j_2)driver)
                        .l(identifier, "SELECT COUNT(id)\n"
                                + "FROM box\n"
                                + "WHERE barcode = ? AND localBatchId = ?", 2, countFromString);
            // This lookup always uses "=", so a null actionType finds no row.
            default:
                ErrorQueries errorQueries = (ErrorQueries)owner;
                driver = errorQueries.driver;
                identifier = -1352298865;
                ResolverLambda resolver =
                        new ResolverLambda(this,  0, errorQueries);

                return ((N5.j_2)driver)
                        .l(identifier, "SELECT *\n"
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
