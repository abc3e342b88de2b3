/*
 * Holds order details as a purchase order number, a carton count and a warehouse string, with
 * value equality, hashing and text output. RemoteOrder holds it as an optional field, so these
 * methods feed into RemoteOrder's own equals and hashCode.
 */
package result;

import barcode.plugin.ExceptionHelper;

import app.compose.text.ComposeUtils;
/**
 * Both counts are ints compared with ==; warehouse goes through ComposeUtils.areEqual.
 */
public final class RemoteOrderDetails {
    public final int cartonCount;
    public final int purchaseOrder;
    public final String warehouse;

    /**
     * All three values are stored as given, with no parameter checks.
     */
    public RemoteOrderDetails(int purchaseOrder, int cartonCount, String warehouse) {
        this.purchaseOrder = purchaseOrder;
        this.cartonCount = cartonCount;
        this.warehouse = warehouse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteOrderDetails)) {
            return false;
        }
        RemoteOrderDetails remoteOrderDetails = (RemoteOrderDetails) obj;
        return this.purchaseOrder == remoteOrderDetails.purchaseOrder && this.cartonCount == remoteOrderDetails.cartonCount && ComposeUtils.areEqual(this.warehouse, remoteOrderDetails.warehouse);
    }

    @Override
    public final int hashCode() {
        // The chain order is purchaseOrder, cartonCount, warehouse. For example, purchaseOrder 2
        // and cartonCount 5 give (2 * 31 + 5) * 31 = 2077, and then warehouse.hashCode() is added.
        return this.warehouse.hashCode() + (((this.purchaseOrder * 31) + this.cartonCount) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RemoteOrderDetails(purchaseOrder=");
        sb.append(this.purchaseOrder);
        sb.append(", cartonCount=");
        sb.append(this.cartonCount);
        sb.append(", warehouse=");
        return ExceptionHelper.appendAndClose(sb, this.warehouse, ")");
    }
}
