package app.orders;

/**
 * The orderManagement selection of the getOrderDetails query.
 */
public final class OrderManagement {
    public final String typename;
    public final OrderDetails orderDetails;

    public OrderManagement(String typename, OrderDetails orderDetails) {
        this.typename = typename;
        this.orderDetails = orderDetails;
    }
}
