/*
 * Immutable holder of a customer's __typename, id, name and address; id is a boxed Long, so it can
 * hold null.
 */
package app.orders;

/**
 * The customer of an order.
 */
public final class Customer {
    public final String typename;
    public final Long id;
    public final String name;
    public final ShippingAddress address;

    public Customer(String typename, Long id, String name, ShippingAddress address) {
        this.typename = typename;
        this.id = id;
        this.name = name;
        this.address = address;
    }
}
