/*
 * Immutable record of one line in a scan's details: identifier, kind, value, status, time, and
 * optional message, error action and PO number, with a flag for the latest entry. The main
 * constructor rejects null for the four required fields. The mask constructor forwards to it and
 * sets isLatest to false.
 */
package app.scan.jwt;

import com.eldaza.partners.scan.model.ScanInfoItemInfoType;
import com.eldaza.partners.scan.model.ScanStatus;
import com.eldaza.partners.whc.data.error.ActionType;

import app.compose.text.Intrinsics;
import app.hash.HashUtil;

public final class ScanInfoItem {
    /**
     * Optional; null when no error action applies or when the mask drops it.
     */
    public final ActionType errorActionType;

    /**
     * Set only through the main constructor; the mask constructor always passes false.
     */
    public final boolean isLatest;

    public final String localIdentifier;
    public final String message;

    public final String poNumber;
    public final ScanStatus status;
    /**
     * Raw long, stored as given, folded into the hash and compared numerically.
     */
    public final long timeStampInSeconds;

    public final ScanInfoItemInfoType type;

    public final String value;

    /**
     * Argument order matches the order in which fields are compared, hashed and printed.
     */
    public ScanInfoItem(String localIdentifier, ScanInfoItemInfoType type, String value, ScanStatus status, long timeStampInSeconds, String message, boolean isLatest, ActionType errorActionType, String poNumber) {
        // Only these four are null-checked, and hashCode later dereferences them directly.
        Intrinsics.checkParameterNotNull("localIdentifier", localIdentifier);
        Intrinsics.checkParameterNotNull("type", type);
        Intrinsics.checkParameterNotNull("value", value);
        Intrinsics.checkParameterNotNull("status", status);
        this.localIdentifier = localIdentifier;
        this.type = type;
        this.value = value;
        this.status = status;
        this.timeStampInSeconds = timeStampInSeconds;
        this.message = message;
        this.isLatest = isLatest;
        this.errorActionType = errorActionType;
        this.poNumber = poNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScanInfoItem) {
                ScanInfoItem scanInfoItem = (ScanInfoItem) obj;
                // Enum fields (type, status and errorActionType) are compared by identity, so a
                // null errorActionType equals only another null.
                if (Intrinsics.areNullableEqual(this.localIdentifier, scanInfoItem.localIdentifier) && this.type == scanInfoItem.type && Intrinsics.areNullableEqual(this.value, scanInfoItem.value) && this.status == scanInfoItem.status && this.timeStampInSeconds == scanInfoItem.timeStampInSeconds && Intrinsics.areNullableEqual(this.message, scanInfoItem.message) && this.isLatest == scanInfoItem.isLatest && this.errorActionType == scanInfoItem.errorActionType && Intrinsics.areNullableEqual(this.poNumber, scanInfoItem.poNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The seed comes from the required identifier, then type, value and status are folded in
        // with multiplier 31.
        int iHashCode = this.localIdentifier.hashCode() * 31;
        int iHashCode2 = (this.type.hashCode() + iHashCode) * 31;
        int iHashCode3 = HashUtil.combineHash(this.value, iHashCode2, 31);
        int iHashCode4 = (this.status.hashCode() + iHashCode3) * 31;
        long timeStampInSeconds = this.timeStampInSeconds;
        String message = this.message;
        // The timestamp is folded as (int)(v ^ (v >>> 32)) and message counts as 0 when null; for
        // example, timeStampInSeconds = 3 adds 3 before the multiply.
        int iHashCode5 = (((iHashCode4 + ((int) (timeStampInSeconds ^ (timeStampInSeconds >>> 32)))) * 31) + (message != null ? message.hashCode() : 0)) * 31;
        // true contributes 1 and false contributes 0.
        int iHashCode6 = (iHashCode5 + (this.isLatest ? 1 : 0)) * 31;
        ActionType actionType = this.errorActionType;
        int iHashCode7 = (iHashCode6 + (actionType != null ? actionType.hashCode() : 0)) * 31;
        String poNumber = this.poNumber;
        // poNumber is added last without a further multiply.
        return iHashCode7 + (poNumber != null ? poNumber.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ScanInfoItem(localIdentifier=");
        sb.append(this.localIdentifier);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", timeStampInSeconds=");
        sb.append(this.timeStampInSeconds);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", isLatest=");
        sb.append(this.isLatest);
        sb.append(", errorActionType=");
        sb.append(this.errorActionType);
        sb.append(", poNumber=");
        sb.append(this.poNumber);
        sb.append(")");
        return sb.toString();
    }

    // Bits 0x20, 0x80 and 0x100 of the mask fall back to null for message, errorActionType and poNumber.
    public ScanInfoItem(String localIdentifier, ScanInfoItemInfoType type, String value, ScanStatus status, long timeStampInSeconds, String message, ActionType errorActionType, String poNumber, int mask) {
        // Because isLatest is fixed to false, an item built here never equals one built with
        // isLatest true and the same other fields. For example, mask 32 alone nulls only message
        // and keeps errorActionType and poNumber.
        this(localIdentifier, type, value, status, timeStampInSeconds, (mask & 32) != 0 ? null : message, false, (mask & 128) != 0 ? null : errorActionType, (mask & 256) != 0 ? null : poNumber);
    }
}
