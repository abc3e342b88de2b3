/*
 * Immutable record of a locally stored box scanned into a batch, linked to it by localBatchId,
 * with value equality over all eleven fields. The constructor rejects null for id, barcode,
 * localBatchId and status. The remaining references are optional, and hashCode maps them to 0 when
 * null.
 */
package app.scan.jwt;

import com.eldaza.partners.whc.data.BoxStatus;

import app.compose.text.Intrinsics;
import app.hash.HashUtil;
import barcode.plugin.ExceptionHelper;

public final class LocalBox {

    public final String barcode;

    public final String containerId;

    /**
     * Boxed Long, so null can stand for no deletion date and is compared with null-tolerant
     * equality.
     */
    public final Long deletedDate;

    public final String id;

    /**
     * Raw long, folded into the hash and compared numerically.
     */
    public final long lastModifiedSeconds;

    public final String localBatchId;

    public final String poNumber;

    /**
     * Optional; null is allowed and compared like any other value.
     */
    public final String remoteBoxId;

    public final BoxStatus status;

    /**
     * Raw long stored as given; no unit handling here.
     */
    public final long timestampInSeconds;

    public final String trackingNumber;

    /**
     * Takes the arguments in the same order as the fields are compared, hashed and printed.
     */
    public LocalBox(String id, String remoteBoxId, String barcode, long timestampInSeconds, String localBatchId, BoxStatus status, String containerId, Long deletedDate, long lastModifiedSeconds, String poNumber, String trackingNumber) {
        // Only these four are rejected as null, so hashCode may dereference them directly.
        Intrinsics.checkParameterNotNull("id", id);
        Intrinsics.checkParameterNotNull("barcode", barcode);
        Intrinsics.checkParameterNotNull("localBatchId", localBatchId);
        Intrinsics.checkParameterNotNull("status", status);
        this.id = id;
        this.remoteBoxId = remoteBoxId;
        this.barcode = barcode;
        this.timestampInSeconds = timestampInSeconds;
        this.localBatchId = localBatchId;
        this.status = status;
        this.containerId = containerId;
        this.deletedDate = deletedDate;
        this.lastModifiedSeconds = lastModifiedSeconds;
        this.poNumber = poNumber;
        this.trackingNumber = trackingNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LocalBox) {
                LocalBox localBox = (LocalBox) obj;
                // Comparison order follows the constructor parameters: status is compared by
                // identity, the longs numerically, and everything else with null-tolerant
                // equality.
                if (Intrinsics.areNullableEqual(this.id, localBox.id) && Intrinsics.areNullableEqual(this.remoteBoxId, localBox.remoteBoxId) && Intrinsics.areNullableEqual(this.barcode, localBox.barcode) && this.timestampInSeconds == localBox.timestampInSeconds && Intrinsics.areNullableEqual(this.localBatchId, localBox.localBatchId) && this.status == localBox.status && Intrinsics.areNullableEqual(this.containerId, localBox.containerId) && Intrinsics.areNullableEqual(this.deletedDate, localBox.deletedDate) && this.lastModifiedSeconds == localBox.lastModifiedSeconds && Intrinsics.areNullableEqual(this.poNumber, localBox.poNumber) && Intrinsics.areNullableEqual(this.trackingNumber, localBox.trackingNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // id seeds the hash directly, because the constructor guarantees it is non-null.
        int iHashCode = this.id.hashCode() * 31;
        String remoteBoxId = this.remoteBoxId;
        int iHashCode2 = (iHashCode + (remoteBoxId != null ? remoteBoxId.hashCode() : 0)) * 31;
        int iHashCode3 = HashUtil.combineHash(this.barcode, iHashCode2, 31);
        long timestampInSeconds = this.timestampInSeconds;
        // timestampInSeconds is folded as (int)(v ^ (v >>> 32)) and added before localBatchId is
        // mixed in; for example, 7 folds to 7.
        int iHashCode4 = HashUtil.combineHash(this.localBatchId, (iHashCode3 + ((int) (timestampInSeconds ^ (timestampInSeconds >>> 32)))) * 31, 31);
        int iHashCode5 = (this.status.hashCode() + iHashCode4) * 31;
        String containerId = this.containerId;
        int iHashCode6 = (iHashCode5 + (containerId != null ? containerId.hashCode() : 0)) * 31;
        Long deletedDate = this.deletedDate;
        // deletedDate uses Long.hashCode, which gives the same value as the manual fold used for
        // the primitive longs.
        int iHashCode7 = (iHashCode6 + (deletedDate != null ? deletedDate.hashCode() : 0)) * 31;
        long lastModifiedSeconds = this.lastModifiedSeconds;
        String poNumber = this.poNumber;
        // lastModifiedSeconds and poNumber are folded in one expression, each step followed by a
        // multiply by 31.
        int iHashCode8 = (((iHashCode7 + ((int) (lastModifiedSeconds ^ (lastModifiedSeconds >>> 32)))) * 31) + (poNumber != null ? poNumber.hashCode() : 0)) * 31;
        String trackingNumber = this.trackingNumber;
        // trackingNumber is added last with no further multiply and contributes 0 when null.
        return iHashCode8 + (trackingNumber != null ? trackingNumber.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LocalBox(id=");
        sb.append(this.id);
        sb.append(", remoteBoxId=");
        sb.append(this.remoteBoxId);
        sb.append(", barcode=");
        sb.append(this.barcode);
        sb.append(", timestampInSeconds=");
        sb.append(this.timestampInSeconds);
        sb.append(", localBatchId=");
        sb.append(this.localBatchId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", containerId=");
        sb.append(this.containerId);
        sb.append(", deletedDate=");
        sb.append(this.deletedDate);
        sb.append(", lastModifiedSeconds=");
        sb.append(this.lastModifiedSeconds);
        sb.append(", poNumber=");
        sb.append(this.poNumber);
        sb.append(", trackingNumber=");
        // The helper appends the last field and the closing parenthesis, and returns the finished
        // string.
        return ExceptionHelper.finishString(sb, this.trackingNumber, ")");
    }
}
