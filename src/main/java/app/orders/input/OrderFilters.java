package app.orders.input;

import java.util.List;

/**
 * The SupplierPoInput input of the orders schema: a supplier and the purchase orders asked for.
 */
public final class OrderFilters {
    public final int supplierId;
    public final List fullPoNumbers;

    public OrderFilters(int supplierId, List fullPoNumbers) {
        this.supplierId = supplierId;
        this.fullPoNumbers = fullPoNumbers;
    }
}
