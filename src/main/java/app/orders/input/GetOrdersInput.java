/*
 * Immutable input for getOrders: the constructor sets the supplier, statuses, limit, date range,
 * order type and must-ship range. The other eight optional filters stay fixed at Optional.Absent.
 */
package app.orders.input;

import com.apollographql.apollo3.api.Optional;

import java.util.List;

/**
 * The GetOrdersInput input of the orders schema. The filters the app does not set stay absent.
 */
public final class GetOrdersInput {
    public final int supplierId;
    /**
     * Absent leaves the field out of the request entirely, unlike Present(null), which would send
     * an explicit null.
     */
    public final Optional warehouseIds = Optional.Absent.INSTANCE;
    public final List orderStatus;
    public final int limit;
    public final DateRangeInput dateTimeInterval;
    public final Optional pageNum = Optional.Absent.INSTANCE;
    public final Optional sorted = Optional.Absent.INSTANCE;
    public final Optional orderType;
    public final Optional keywords = Optional.Absent.INSTANCE;
    public final Optional carrierIds = Optional.Absent.INSTANCE;
    public final Optional mustShipByDateInterval;
    public final Optional deliveryMethods = Optional.Absent.INSTANCE;
    public final Optional destinationCountries = Optional.Absent.INSTANCE;
    public final Optional rfpDateInterval = Optional.Absent.INSTANCE;

    /**
     * orderType and mustShipByDateInterval are Optionals, so a caller chooses whether each one is
     * sent or left out.
     */
    public GetOrdersInput(int supplierId, List orderStatus, int limit, DateRangeInput dateTimeInterval, Optional orderType, Optional mustShipByDateInterval) {
        this.supplierId = supplierId;
        this.orderStatus = orderStatus;
        this.limit = limit;
        this.dateTimeInterval = dateTimeInterval;
        this.orderType = orderType;
        this.mustShipByDateInterval = mustShipByDateInterval;
    }
}
