/*
 * Immutable order entry, one of the two TodayOrderBase kinds shown here alongside
 * TodayOrderMessage. The constructor requires all six arguments to be non-null and copies them
 * into fields. It also fills fullPurchaseOrder itself and derives awaitingPickup from status.
 * equals, hashCode and toString cover every field except awaitingPickup.
 */
package app.scan.jwt;

import app.compose.text.ComposeUtils;
import app.graphics.vector.VectorStrings;
import barcode.plugin.ExceptionHelper;
import com.eldaza.partners.scan.model.OrderStatus;
import hashing.HashUtil;

import java.util.List;

public final class TodayOrder extends TodayOrderBase {
    /**
     * True only when status is AWAITING_PICKUP. Because it is derived, equals, hashCode and
     * toString leave it out.
     */
    public final boolean awaitingPickup;
    public final String carrier;
    /**
     * Held as text, not as a number.
     */
    public final String cartonCount;
    public final String fullPurchaseOrder;
    /**
     * Raw List, compared by the list's own equals and folded into the hash by
     * VectorStrings.combineList.
     */
    public final List partNumbers;
    public final String purchaseOrder;
    public final OrderStatus status;
    public final String warehouse;

    public TodayOrder(OrderStatus status, String purchaseOrder, List partNumbers, String cartonCount, String carrier, String warehouse) {
        super();
        ComposeUtils.checkParameterNotNull("status", status);
        ComposeUtils.checkParameterNotNull("purchaseOrder", purchaseOrder);
        ComposeUtils.checkParameterNotNull("partNumbers", partNumbers);
        ComposeUtils.checkParameterNotNull("cartonCount", cartonCount);
        ComposeUtils.checkParameterNotNull("carrier", carrier);
        ComposeUtils.checkParameterNotNull("warehouse", warehouse);
        this.status = status;
        this.purchaseOrder = purchaseOrder;
        this.fullPurchaseOrder = "TODO";
        this.partNumbers = partNumbers;
        this.cartonCount = cartonCount;
        this.carrier = carrier;
        this.warehouse = warehouse;
        // Computed once here; it cannot go out of step with status later because both fields are
        // final.
        this.awaitingPickup = status == OrderStatus.AWAITING_PICKUP;
    }

    @Override
    public final OrderStatus getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TodayOrder)) {
            return false;
        }
        TodayOrder todayOrder = (TodayOrder) obj;
        // Compares every stored field except awaitingPickup, which always follows from status.
        if (this.status != todayOrder.status || !ComposeUtils.areNullableEqual(this.purchaseOrder, todayOrder.purchaseOrder) || !ComposeUtils.areNullableEqual(this.fullPurchaseOrder, todayOrder.fullPurchaseOrder) || !ComposeUtils.areNullableEqual(this.partNumbers, todayOrder.partNumbers) || !ComposeUtils.areNullableEqual(this.cartonCount, todayOrder.cartonCount) || !ComposeUtils.areNullableEqual(this.carrier, todayOrder.carrier) || !ComposeUtils.areNullableEqual(this.warehouse, todayOrder.warehouse)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds status, purchaseOrder, fullPurchaseOrder, partNumbers, cartonCount and carrier
        // from the inside out with factor 31, then adds warehouse. The fields match those in
        // equals, so a field added there must be added here too.
        int combineHash = HashUtil.combineHash(this.carrier, HashUtil.combineHash(this.cartonCount, VectorStrings.combineList(this.partNumbers, HashUtil.combineHash(this.fullPurchaseOrder, HashUtil.combineHash(this.purchaseOrder, this.status.hashCode() * 31, 31), 31), 31), 31), 31);
        return this.warehouse.hashCode() + combineHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TodayOrder(status=");
        sb.append(this.status);
        sb.append(", purchaseOrder=");
        sb.append(this.purchaseOrder);
        sb.append(", fullPurchaseOrder=");
        sb.append(this.fullPurchaseOrder);
        sb.append(", partNumbers=");
        sb.append(this.partNumbers);
        sb.append(", cartonCount=");
        sb.append(this.cartonCount);
        sb.append(", carrier=");
        sb.append(this.carrier);
        sb.append(", warehouse=");
        return ExceptionHelper.appendAndBuild(sb, this.warehouse, ")");
    }
}
