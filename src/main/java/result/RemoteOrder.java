/*
 * Holds an order as an int purchaseOrder, a list of part number strings, a carrier, a required
 * OrderStatus and an optional RemoteOrderDetails, with value equality, hashing and text output
 * over all five fields. Only status is checked on construction; the list and carrier are stored
 * exactly as the caller passes them.
 */
package result;

import app.compose.text.ComposeUtils;
import com.eldaza.partners.scan.model.OrderStatus;

import java.util.List;

import util.HashUtil;

public final class RemoteOrder {
    public final String carrier;
    public final RemoteOrderDetails details;
    public final List<String> partNumbers;
    public final int purchaseOrder;
    public final OrderStatus status;

    /**
     * Only status goes through ComposeUtils.checkNotNullParameter; partNumbers, carrier and details are stored as given, and
     * details may be null.
     */
    public RemoteOrder(int purchaseOrder, List partNumbers, String carrier, OrderStatus status, RemoteOrderDetails details) {
        ComposeUtils.checkNotNullParameter("status", status);
        this.purchaseOrder = purchaseOrder;
        this.partNumbers = partNumbers;
        this.carrier = carrier;
        this.status = status;
        this.details = details;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteOrder)) {
            return false;
        }
        RemoteOrder remoteOrder = (RemoteOrder) obj;
        // purchaseOrder and status are compared with ==. The list, carrier and details go through
        // ComposeUtils.areEqual, and the comparison of details relies on
        // RemoteOrderDetails.equals.
        return this.purchaseOrder == remoteOrder.purchaseOrder && ComposeUtils.areEqual(this.partNumbers, remoteOrder.partNumbers) && ComposeUtils.areEqual(this.carrier, remoteOrder.carrier) && this.status == remoteOrder.status && ComposeUtils.areEqual(this.details, remoteOrder.details);
    }

    @Override
    public final int hashCode() {
        // The hash order is purchaseOrder, partNumbers, carrier, status, details. The list and
        // carrier steps go through HashUtil.mixHash with multiplier 31, and a null details adds 0
        // as the last term.
        int iHashCode = HashUtil.mixHash(this.partNumbers, this.purchaseOrder * 31, 31);
        RemoteOrderDetails remoteOrderDetails = this.details;
        return (remoteOrderDetails == null ? 0 : remoteOrderDetails.hashCode()) + ((this.status.hashCode() + HashUtil.mixHash(this.carrier, iHashCode, 31)) * 31);
    }

    @Override
    public final String toString() {
        // The int is appended as decimal digits, and a null carrier or details shows as the text
        // null.
        StringBuilder sb = new StringBuilder("RemoteOrder(purchaseOrder=");
        sb.append(this.purchaseOrder);
        sb.append(", partNumbers=");
        sb.append(this.partNumbers);
        sb.append(", carrier=");
        sb.append(this.carrier);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", details=");
        sb.append(this.details);
        sb.append(")");
        return sb.toString();
    }
}
