package type;

/**
 * The DeliveryMethod enum of the orders schema; UNKNOWN__ stands for a value this client does not know.
 */
public enum DeliveryMethod {
    SMALL_PARCEL("SMALL_PARCEL"),
    LARGE_PARCEL("LARGE_PARCEL"),
    UNKNOWN__("UNKNOWN__");

    public final String rawValue;

    DeliveryMethod(String rawValue) {
        this.rawValue = rawValue;
    }
}
