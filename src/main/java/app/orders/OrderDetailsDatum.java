/*
 * Immutable holder for one entry of orderDetailsData, with its fields in the order the
 * getOrderDetails document selects them. Boxed fields (Integer, Double, String, Instant) can hold
 * null; the int and boolean fields always carry a value.
 */
package app.orders;

import kotlinx.datetime.Instant;

/**
 * The shipment details of one purchase order.
 */
public final class OrderDetailsDatum {
    public final String typename;
    public final Integer rpId;
    public final String storePrefix;
    /**
     * Primitive, unlike rpId, so every entry has a purchase order number.
     */
    public final int poNumber;
    public final Warehouse warehouse;
    public final boolean isDeliveryMethodLargeParcel;
    /**
     * The three dates are kotlinx-datetime Instants, and any of them may be null.
     */
    public final Instant originalShippingDate;
    public final Instant rfpDate;
    public final Instant actualShipDate;
    public final Integer totalParcelCount;
    public final boolean hasShipClassChangedForMediumParcel;
    /**
     * Held as a String, not a number, so no arithmetic is done on it here.
     */
    public final String totalPrice;
    public final boolean isShipped;
    public final boolean isRegistered;
    public final boolean isPalletizationViewEnabled;
    public final boolean isPalletized;
    /**
     * Count and weight are boxed, so either may be null independently of isPalletized.
     */
    public final Integer palletCount;
    public final Double palletWeight;
    public final boolean isBackordered;
    public final Integer numberOfLabels;
    public final boolean isReplacementPartUnconfirmed;

    /**
     * Stores each argument unchanged and checks nothing, so null boxed values pass straight
     * through.
     */
    public OrderDetailsDatum(String typename, Integer rpId, String storePrefix, int poNumber, Warehouse warehouse, boolean isDeliveryMethodLargeParcel, Instant originalShippingDate, Instant rfpDate, Instant actualShipDate, Integer totalParcelCount, boolean hasShipClassChangedForMediumParcel, String totalPrice, boolean isShipped, boolean isRegistered, boolean isPalletizationViewEnabled, boolean isPalletized, Integer palletCount, Double palletWeight, boolean isBackordered, Integer numberOfLabels, boolean isReplacementPartUnconfirmed) {
        this.typename = typename;
        this.rpId = rpId;
        this.storePrefix = storePrefix;
        this.poNumber = poNumber;
        this.warehouse = warehouse;
        this.isDeliveryMethodLargeParcel = isDeliveryMethodLargeParcel;
        this.originalShippingDate = originalShippingDate;
        this.rfpDate = rfpDate;
        this.actualShipDate = actualShipDate;
        this.totalParcelCount = totalParcelCount;
        this.hasShipClassChangedForMediumParcel = hasShipClassChangedForMediumParcel;
        this.totalPrice = totalPrice;
        this.isShipped = isShipped;
        this.isRegistered = isRegistered;
        this.isPalletizationViewEnabled = isPalletizationViewEnabled;
        this.isPalletized = isPalletized;
        this.palletCount = palletCount;
        this.palletWeight = palletWeight;
        this.isBackordered = isBackordered;
        this.numberOfLabels = numberOfLabels;
        this.isReplacementPartUnconfirmed = isReplacementPartUnconfirmed;
    }
}
