package app.orders;

import java.util.List;

/**
 * The shipment details of the requested purchase orders.
 */
public final class OrderDetails {
    public final String typename;
    public final List<OrderDetailsDatum> orderDetailsData;

    public OrderDetails(String typename, List<OrderDetailsDatum> orderDetailsData) {
        this.typename = typename;
        this.orderDetailsData = orderDetailsData;
    }
}
