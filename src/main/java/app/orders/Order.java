/*
 * Holds one order as read from a GraphQL response: identifiers, dates, carrier, customer, status,
 * delivery details, part numbers, value and ship-to address, each assigned once in the
 * constructor. Equality, hashing and the text form each cover all nineteen fields, so two orders
 * are equal only when every field matches. Nullable fields count as 0 in the hash and are compared
 * through ComposeUtils.areNullableEqual. hashCode expects typename and deliveryMethod to be
 * non-null.
 */
package app.orders;

import orders.Carrier;
import app.compose.text.ComposeUtils;
import type.DeliveryMethod;
import app.text.HashUtil;
import kotlinx.datetime.Instant;
import java.util.List;

public final class Order {
    /**
     * GraphQL type name of the object, which toString prints as __typename.
     */
    public final String typename;

    public final int warehouseId;

    public final int poNumber;

    public final String storePrefix;

    /**
     * Boxed and nullable, unlike warehouseId and poNumber, which are plain ints.
     */
    public final Integer rpId;

    public final boolean isDeliveryMethodLargeParcel;

    public final Instant originalShippingDate;

    public final Instant orderDate;

    public final Instant estimatedShipDate;

    public final Carrier carrier;

    public final Customer customer;

    public final Status2 status;

    public final DeliveryMethod deliveryMethod;

    /**
     * Nullable flag, unlike the primitive isDeliveryMethodLargeParcel; when set it is hashed with
     * Boolean.hashCode.
     */
    public final Boolean isBrexitEligible;

    public final Instant rfpDate;

    public final Boolean isWDN;

    public final List partNumbers;

    public final String totalValue;

    public final ShipToAddress shipToAddress;

    public Order(String typename, int warehouseId, int poNumber, String storePrefix, Integer rpId, boolean isDeliveryMethodLargeParcel, Instant originalShippingDate, Instant orderDate, Instant estimatedShipDate, Carrier carrier, Customer customer, Status2 status, DeliveryMethod deliveryMethod, Boolean isBrexitEligible, Instant rfpDate, Boolean isWDN, List list, String totalValue, ShipToAddress shipToAddress) {
        this.typename = typename;
        this.warehouseId = warehouseId;
        this.poNumber = poNumber;
        this.storePrefix = storePrefix;
        this.rpId = rpId;
        this.isDeliveryMethodLargeParcel = isDeliveryMethodLargeParcel;
        this.originalShippingDate = originalShippingDate;
        this.orderDate = orderDate;
        this.estimatedShipDate = estimatedShipDate;
        this.carrier = carrier;
        this.customer = customer;
        this.status = status;
        this.deliveryMethod = deliveryMethod;
        this.isBrexitEligible = isBrexitEligible;
        this.rfpDate = rfpDate;
        this.isWDN = isWDN;
        // The list passed in is kept as is and not copied, so later changes to it show through
        // equals, hashCode and toString.
        this.partNumbers = list;
        this.totalValue = totalValue;
        this.shipToAddress = shipToAddress;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other class, and null, is unequal.
        if (!(obj instanceof Order)) {
            return false;
        }
        Order order = (Order) obj;
        // deliveryMethod is compared by identity with ==, and the three primitive fields use == on
        // their values. Every other reference field goes through the null-tolerant helper.
        return ComposeUtils.areNullableEqual(this.typename, order.typename) && this.warehouseId == order.warehouseId && this.poNumber == order.poNumber && ComposeUtils.areNullableEqual(this.storePrefix, order.storePrefix) && ComposeUtils.areNullableEqual(this.rpId, order.rpId) && this.isDeliveryMethodLargeParcel == order.isDeliveryMethodLargeParcel && ComposeUtils.areNullableEqual(this.originalShippingDate, order.originalShippingDate) && ComposeUtils.areNullableEqual(this.orderDate, order.orderDate) && ComposeUtils.areNullableEqual(this.estimatedShipDate, order.estimatedShipDate) && ComposeUtils.areNullableEqual(this.carrier, order.carrier) && ComposeUtils.areNullableEqual(this.customer, order.customer) && ComposeUtils.areNullableEqual(this.status, order.status) && this.deliveryMethod == order.deliveryMethod && ComposeUtils.areNullableEqual(this.isBrexitEligible, order.isBrexitEligible) && ComposeUtils.areNullableEqual(this.rfpDate, order.rfpDate) && ComposeUtils.areNullableEqual(this.isWDN, order.isWDN) && ComposeUtils.areNullableEqual(this.partNumbers, order.partNumbers) && ComposeUtils.areNullableEqual(this.totalValue, order.totalValue) && ComposeUtils.areNullableEqual(this.shipToAddress, order.shipToAddress);
    }

    public final int hashCode() {
        // Starts the usual 31-multiplier chain. With a typename hash of 1, warehouseId 2 and
        // poNumber 3, this gives ((1*31+2)*31+3)*31 = 31806. Int overflow simply wraps.
        int hashCode = ((this.typename.hashCode() * 31 + this.warehouseId) * 31 + this.poNumber) * 31;
        // storePrefix is folded in by HashUtil.appendHash, which receives the running value and
        // the multiplier 31.
        int k = HashUtil.appendHash(this.storePrefix, hashCode, 31);
        Integer rpId = this.rpId;
        int result = (k + (rpId == null ? 0 : rpId.hashCode())) * 31;
        // The primitive flag adds 1 or 0 rather than Boolean.hashCode's values.
        result = (result + (this.isDeliveryMethodLargeParcel ? 1 : 0)) * 31;
        Instant originalShippingDate = this.originalShippingDate;
        // Each nullable field adds 0 when null, and the total is then multiplied by 31 before the
        // next field.
        result = (result + (originalShippingDate == null ? 0 : originalShippingDate.hashCode())) * 31;
        Instant orderDate = this.orderDate;
        result = (result + (orderDate == null ? 0 : orderDate.hashCode())) * 31;
        Instant estimatedShipDate = this.estimatedShipDate;
        result = (result + (estimatedShipDate == null ? 0 : estimatedShipDate.hashCode())) * 31;
        Carrier carrier = this.carrier;
        result = (result + (carrier == null ? 0 : carrier.hashCode())) * 31;
        Customer customer = this.customer;
        result = (result + (customer == null ? 0 : customer.hashCode())) * 31;
        Status2 status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        // deliveryMethod has no null guard here, so hashCode needs it to be non-null.
        result = (this.deliveryMethod.hashCode() + result) * 31;
        Boolean isBrexitEligible = this.isBrexitEligible;
        result = (result + (isBrexitEligible == null ? 0 : isBrexitEligible.hashCode())) * 31;
        Instant rfpDate = this.rfpDate;
        result = (result + (rfpDate == null ? 0 : rfpDate.hashCode())) * 31;
        Boolean isWDN = this.isWDN;
        result = (result + (isWDN == null ? 0 : isWDN.hashCode())) * 31;
        List partNumbers = this.partNumbers;
        result = (result + (partNumbers == null ? 0 : partNumbers.hashCode())) * 31;
        String totalValue = this.totalValue;
        result = (result + (totalValue == null ? 0 : totalValue.hashCode())) * 31;
        ShipToAddress shipToAddress = this.shipToAddress;
        // The last field is added without the trailing multiply.
        return result + (shipToAddress == null ? 0 : shipToAddress.hashCode());
    }

    public final String toString() {
        // Prints typename under the label __typename and every other field under its own name.
        return "Order(__typename=" + this.typename + ", warehouseId=" + this.warehouseId + ", poNumber=" + this.poNumber
                + ", storePrefix=" + this.storePrefix + ", rpId=" + this.rpId
                + ", isDeliveryMethodLargeParcel=" + this.isDeliveryMethodLargeParcel
                + ", originalShippingDate=" + this.originalShippingDate + ", orderDate=" + this.orderDate
                + ", estimatedShipDate=" + this.estimatedShipDate + ", carrier=" + this.carrier
                + ", customer=" + this.customer + ", status=" + this.status
                + ", deliveryMethod=" + this.deliveryMethod + ", isBrexitEligible=" + this.isBrexitEligible
                + ", rfpDate=" + this.rfpDate + ", isWDN=" + this.isWDN
                + ", partNumbers=" + this.partNumbers + ", totalValue=" + this.totalValue
                + ", shipToAddress=" + this.shipToAddress + ")";
    }
}
