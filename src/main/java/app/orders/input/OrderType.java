package app.orders.input;

/**
 * The OrderType enum of the orders schema; UNKNOWN__ stands for a value this client does not know.
 */
public enum OrderType {
    PO("PO"),
    UNKNOWN__("UNKNOWN__");

    public final String rawValue;

    OrderType(String rawValue) {
        this.rawValue = rawValue;
    }
}
