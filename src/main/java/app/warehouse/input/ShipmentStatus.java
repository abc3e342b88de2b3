package app.warehouse.input;

import app.util.ActionTypeUtils;

/**
 * Shipment statuses with wire strings in rawValue; the static block passes every raw value except
 * UNKNOWN__ to ActionTypeUtils.setKnownValues.
 */
public enum ShipmentStatus {
    STAGED("STAGED"),
    SHIPPED("SHIPPED"),
    UNKNOWN__("UNKNOWN__");

    public final String rawValue;

    ShipmentStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    static {
        ActionTypeUtils.setKnownValues(new String[]{"STAGED", "SHIPPED"});
    }
}
