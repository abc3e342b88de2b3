/*
 * Represents one box row as an immutable value, tied to a batch through localBatchId. The
 * constructor passes id, barcode, localBatchId and status to ComposeUtils.checkParameterNotNull,
 * which leaves remoteBoxId, poNumber and containerId nullable. equals and hashCode cover the same
 * nine fields, and toString prints them one per line.
 */
package app.warehouse;

import com.eldaza.partners.whc.data.BoxStatus;

import app.compose.text.ComposeUtils;
import app.text.StringUtils;
import app.util.HashUtil;

public final class Box {
    public final String id;
    public final String remoteBoxId;
    public final String barcode;
    public final String poNumber;
    public final long timestampInSeconds;
    public final String localBatchId;
    public final String containerId;
    public final BoxStatus status;
    public final long lastModifiedSeconds;

    /**
     * Parameter order differs from field order: the two timestamps and status come first, then the
     * six strings. Positional callers must follow this signature, not the field list.
     */
    public Box(long timestampInSeconds, long lastModifiedSeconds, BoxStatus status, String id, String remoteBoxId, String barcode, String poNumber, String localBatchId, String containerId) {
        ComposeUtils.checkParameterNotNull("id", id);
        ComposeUtils.checkParameterNotNull("barcode", barcode);
        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);
        ComposeUtils.checkParameterNotNull("status", status);
        this.id = id;
        this.remoteBoxId = remoteBoxId;
        this.barcode = barcode;
        this.poNumber = poNumber;
        this.timestampInSeconds = timestampInSeconds;
        this.localBatchId = localBatchId;
        this.containerId = containerId;
        this.status = status;
        this.lastModifiedSeconds = lastModifiedSeconds;
    }

    /**
     * Strings are compared with areNullableEqual, status by reference and the two timestamps by
     * value.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Box)) {
            return false;
        }
        Box box = (Box) other;
        if (!ComposeUtils.areNullableEqual(id, box.id)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(remoteBoxId, box.remoteBoxId)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(barcode, box.barcode)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(poNumber, box.poNumber)) {
            return false;
        }
        if (timestampInSeconds != box.timestampInSeconds) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(localBatchId, box.localBatchId)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(containerId, box.containerId)) {
            return false;
        }
        if (status != box.status) {
            return false;
        }
        return lastModifiedSeconds == box.lastModifiedSeconds;
    }

    /**
     * The running base-31 hash sends barcode and localBatchId through HashUtil.accumulateHash,
     * passing the accumulator and the multiplier 31. The nullable strings are added inline, as 0
     * when null, and the fields are visited in declaration order.
     */
    public final int hashCode() {
        int hash = id.hashCode() * 31;
        String remoteId = remoteBoxId;
        int remoteIdHash = remoteId == null ? 0 : remoteId.hashCode();
        int withBarcode = HashUtil.accumulateHash(barcode, (hash + remoteIdHash) * 31, 31);
        String po = poNumber;
        int poHash = po == null ? 0 : po.hashCode();
        long timestamp = timestampInSeconds;
        // timestampInSeconds enters as (int) (t ^ (t >>> 32)) before localBatchId is accumulated.
        int withBatchId = HashUtil.accumulateHash(localBatchId, ((((withBarcode + poHash) * 31) + ((int) (timestamp ^ (timestamp >>> 32)))) * 31), 31);
        String container = containerId;
        int withStatus = (status.hashCode() + ((withBatchId + (container != null ? container.hashCode() : 0)) * 31)) * 31;
        long lastModified = lastModifiedSeconds;
        return withStatus + ((int) (lastModified ^ (lastModified >>> 32)));
    }

    public final String toString() {
        return StringUtils.trimMargin("\n  |Box [\n  |  id: " + id + "\n  |  remoteBoxId: " + remoteBoxId + "\n  |  barcode: " + barcode + "\n  |  poNumber: " + poNumber + "\n  |  timestampInSeconds: " + timestampInSeconds + "\n  |  localBatchId: " + localBatchId + "\n  |  containerId: " + containerId + "\n  |  status: " + status + "\n  |  lastModifiedSeconds: " + lastModifiedSeconds + "\n  |]\n  ");
    }
}
