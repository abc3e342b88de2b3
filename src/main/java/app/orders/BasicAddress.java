/*
 * Immutable holder for the address object ShipToAddressAdapter reads through AddressAdapter2:
 * seven fields, with no third address line.
 */
package app.orders;

/**
 * The ship-to address of an order.
 */
public final class BasicAddress {
    /**
     * The __typename the response gave for this object.
     */
    public final String typename;
    public final String address1;
    public final String address2;
    public final String city;
    public final String state;
    public final String postalCode;
    public final String countryCode;

    public BasicAddress(String typename, String address1, String address2, String city, String state, String postalCode, String countryCode) {
        this.typename = typename;
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
    }
}
