/*
 * Immutable holder for the warehouse address selected by the getOrderDetails document, with the
 * fields in the order that document lists them; unlike BasicAddress and ShippingAddress it has
 * address3.
 */
package app.orders;

/**
 * The address of a warehouse, with its third line.
 */
public final class AddressWithLine3 {
    /**
     * The __typename the response gave for this object.
     */
    public final String typename;
    public final String address1;
    public final String address2;
    public final String address3;
    public final String city;
    public final String state;
    public final String postalCode;
    public final String countryCode;

    public AddressWithLine3(String typename, String address1, String address2, String address3, String city, String state, String postalCode, String countryCode) {
        this.typename = typename;
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
    }
}
