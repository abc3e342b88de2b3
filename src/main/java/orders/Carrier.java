/*
 * Holder of an order's carrier: typename, id and name, all fixed at construction.
 */
package orders;

/**
 * The carrier of an order.
 */
public final class Carrier {
    public final String typename;
    public final String id;
    public final String name;

    public Carrier(String typename, String id, String name) {
        this.typename = typename;
        this.id = id;
        this.name = name;
    }
}
