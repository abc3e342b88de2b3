/*
 * Immutable holder for the warehouse selection of getOrderDetails; parentId and labelCountType are
 * boxed and may be null, and address carries the third line through AddressWithLine3.
 */
package app.orders;

/**
 * The warehouse an order ships from.
 */
public final class Warehouse {
    public final String typename;
    public final String id;
    public final Integer parentId;
    public final Integer labelCountType;
    public final String name;
    public final AddressWithLine3 address;

    public Warehouse(String typename, String id, Integer parentId, Integer labelCountType, String name, AddressWithLine3 address) {
        this.typename = typename;
        this.id = id;
        this.parentId = parentId;
        this.labelCountType = labelCountType;
        this.name = name;
        this.address = address;
    }
}
