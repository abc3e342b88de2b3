/*
 * Immutable record of a locally stored batch: identifiers, container details, status, timestamps
 * and its boxes, with value equality across all fields. Only localBatchId, containerType and
 * status are checked for null in the constructor. The other references may be null, and equals and
 * hashCode handle that for most of them.
 */
package app.scan.jwt;

import com.eldaza.partners.scan.model.ContainerType;
import com.eldaza.partners.whc.data.BatchStatus;
import com.eldaza.partners.whc.data.ContainerStatus;

import java.util.ArrayList;
import java.util.List;

import app.compose.text.Intrinsics;
import app.hash.HashUtil;

public final class LocalBatch {

    public final String containerId;

    public final String containerInfo;

    public final ContainerStatus containerStatus;

    public final ContainerType containerType;

    /**
     * Boxes of this batch; compared by list equality, so order matters.
     */
    public final List<LocalBox> boxes;

    /**
     * Required local key; the constructor rejects null.
     */
    public final String localBatchId;

    /**
     * Stored as a raw long; no unit conversion happens in this class.
     */
    public final long lastModifiedSeconds;

    public final String name;

    /**
     * May be null, and equals and hashCode treat null as a value like any other.
     */
    public final String remoteBatchId;

    public final BatchStatus status;

    public final long timestampSeconds;

    /**
     * boxes is taken as an ArrayList but stored under the List field type without copying at this
     * point.
     */
    public LocalBatch(String localBatchId, String remoteBatchId, String name, String containerId, ContainerType containerType, String containerInfo, ContainerStatus containerStatus, long timestampSeconds, BatchStatus status, ArrayList boxes, long lastModifiedSeconds) {
        // Only these three are rejected as null; every other reference argument may be null.
        Intrinsics.checkParameterNotNull("localBatchId", localBatchId);
        Intrinsics.checkParameterNotNull("containerType", containerType);
        Intrinsics.checkParameterNotNull("status", status);
        this.localBatchId = localBatchId;
        this.remoteBatchId = remoteBatchId;
        this.name = name;
        this.containerId = containerId;
        this.containerType = containerType;
        this.containerInfo = containerInfo;
        this.containerStatus = containerStatus;
        this.timestampSeconds = timestampSeconds;
        this.status = status;
        this.boxes = boxes;
        this.lastModifiedSeconds = lastModifiedSeconds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LocalBatch) {
                LocalBatch localBatch = (LocalBatch) obj;
                // Enum fields are compared by identity, and the rest by null-tolerant equality.
                if (Intrinsics.areNullableEqual(this.localBatchId, localBatch.localBatchId) && Intrinsics.areNullableEqual(this.remoteBatchId, localBatch.remoteBatchId) && Intrinsics.areNullableEqual(this.name, localBatch.name) && Intrinsics.areNullableEqual(this.containerId, localBatch.containerId) && this.containerType == localBatch.containerType && Intrinsics.areNullableEqual(this.containerInfo, localBatch.containerInfo) && this.containerStatus == localBatch.containerStatus && this.timestampSeconds == localBatch.timestampSeconds && this.status == localBatch.status && Intrinsics.areNullableEqual(this.boxes, localBatch.boxes) && this.lastModifiedSeconds == localBatch.lastModifiedSeconds) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // localBatchId seeds the hash without a null test, relying on the constructor check.
        int iHashCode = this.localBatchId.hashCode() * 31;
        String remoteBatchId = this.remoteBatchId;
        // Nullable fields contribute 0 when null, so two batches that differ only by null versus
        // absent values still hash alike.
        int iHashCode2 = (iHashCode + (remoteBatchId != null ? remoteBatchId.hashCode() : 0)) * 31;
        int iHashCode3 = HashUtil.combineHash(this.name, iHashCode2, 31);
        String containerId = this.containerId;
        int iHashCode4 = (iHashCode3 + (containerId != null ? containerId.hashCode() : 0)) * 31;
        // containerType and status are dereferenced directly, which the constructor's null checks
        // allow.
        int iHashCode5 = (this.containerType.hashCode() + iHashCode4) * 31;
        String containerInfo = this.containerInfo;
        int iHashCode6 = (iHashCode5 + (containerInfo != null ? containerInfo.hashCode() : 0)) * 31;
        ContainerStatus containerStatus = this.containerStatus;
        int iHashCode7 = (iHashCode6 + (containerStatus != null ? containerStatus.hashCode() : 0)) * 31;
        long timestampSeconds = this.timestampSeconds;
        // The long is folded as (int)(v ^ (v >>> 32)); for example, timestampSeconds = 4294967297
        // (2^32 + 1) folds to 1 ^ 1 = 0.
        int i = (iHashCode7 + ((int) (timestampSeconds ^ (timestampSeconds >>> 32)))) * 31;
        int iHashCode8 = (i + this.status.hashCode()) * 31;
        // boxes is mixed in through HashUtil.combineHash with multiplier 31.
        int iHashCode9 = HashUtil.combineHash(this.boxes, iHashCode8, 31);
        long lastModifiedSeconds = this.lastModifiedSeconds;
        // lastModifiedSeconds is added last without a further multiply.
        return iHashCode9 + ((int) (lastModifiedSeconds ^ (lastModifiedSeconds >>> 32)));
    }

    @Override
    public String toString() {
        // Prints every field in declaration order of the constructor, with the boxes rendered
        // through the list's own toString.
        return "LocalBatch(localBatchId=" + this.localBatchId + ", remoteBatchId=" + this.remoteBatchId + ", name=" + this.name + ", containerId=" + this.containerId + ", containerType=" + this.containerType + ", containerInfo=" + this.containerInfo + ", containerStatus=" + this.containerStatus + ", timestampSeconds=" + this.timestampSeconds + ", status=" + this.status + ", boxes=" + this.boxes + ", lastModifiedSeconds=" + this.lastModifiedSeconds + ")";
    }
}
