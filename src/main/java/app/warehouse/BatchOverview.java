/*
 * Carries a read-only summary of one batch: its identity, status and container fields plus seven
 * long box counters. The constructor takes the values in field order and passes id, status and
 * containerType to ComposeUtils.checkParameterNotNull; the other references may be null. equals
 * and hashCode cover the same seventeen fields, and toString lists them one per line.
 */
package app.warehouse;

import com.eldaza.partners.whc.data.BatchStatus;
import com.eldaza.partners.whc.data.ContainerStatus;
import com.eldaza.partners.whc.data.ContainerType;

import app.compose.text.ComposeUtils;
import app.text.StringUtils;

public final class BatchOverview {
    public final String id;
    public final String remoteBatchId;
    public final String name;
    public final BatchStatus status;
    public final ContainerType containerType;
    public final String containerInfo;
    public final String containerId;
    public final ContainerStatus containerStatus;
    public final String carrier;
    public final long timestampInSeconds;
    /**
     * The counters are plain longs stored exactly as given. The constructor does not check that
     * they are non-negative or that the per-state counts add up to boxCount.
     */
    public final long boxCount;
    public final long pendingBoxCount;
    public final long failedBoxCount;
    public final long stagedBoxCount;
    public final long shippedBoxCount;
    public final long warningBoxCount;
    public final long actionRequiredBoxCount;

    /**
     * Unlike Batch, status comes before containerType here and there is no lastModifiedSeconds, so
     * argument lists for the two classes cannot be swapped. hashCode dereferences the three
     * checked references without a null test.
     */
    public BatchOverview(String id, String remoteBatchId, String name, BatchStatus status, ContainerType containerType, String containerInfo, String containerId, ContainerStatus containerStatus, String carrier, long timestampInSeconds, long boxCount, long pendingBoxCount, long failedBoxCount, long stagedBoxCount, long shippedBoxCount, long warningBoxCount, long actionRequiredBoxCount) {
        ComposeUtils.checkParameterNotNull("id", id);
        ComposeUtils.checkParameterNotNull("status", status);
        ComposeUtils.checkParameterNotNull("containerType", containerType);
        this.id = id;
        this.remoteBatchId = remoteBatchId;
        this.name = name;
        this.status = status;
        this.containerType = containerType;
        this.containerInfo = containerInfo;
        this.containerId = containerId;
        this.containerStatus = containerStatus;
        this.carrier = carrier;
        this.timestampInSeconds = timestampInSeconds;
        this.boxCount = boxCount;
        this.pendingBoxCount = pendingBoxCount;
        this.failedBoxCount = failedBoxCount;
        this.stagedBoxCount = stagedBoxCount;
        this.shippedBoxCount = shippedBoxCount;
        this.warningBoxCount = warningBoxCount;
        this.actionRequiredBoxCount = actionRequiredBoxCount;
    }

    /**
     * Uses the same scheme as Batch: areNullableEqual for strings, and reference != for status,
     * containerType and containerStatus.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchOverview)) {
            return false;
        }
        BatchOverview overview = (BatchOverview) other;
        if (!ComposeUtils.areNullableEqual(id, overview.id)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(remoteBatchId, overview.remoteBatchId)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(name, overview.name)) {
            return false;
        }
        if (status != overview.status) {
            return false;
        }
        if (containerType != overview.containerType) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(containerInfo, overview.containerInfo)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(containerId, overview.containerId)) {
            return false;
        }
        if (containerStatus != overview.containerStatus) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(carrier, overview.carrier)) {
            return false;
        }
        // All eight longs are tested in one short-circuit condition. Any single difference, such
        // as pendingBoxCount 3 against 4, makes the two overviews unequal.
        if (timestampInSeconds != overview.timestampInSeconds || boxCount != overview.boxCount || pendingBoxCount != overview.pendingBoxCount || failedBoxCount != overview.failedBoxCount || stagedBoxCount != overview.stagedBoxCount || shippedBoxCount != overview.shippedBoxCount || warningBoxCount != overview.warningBoxCount || actionRequiredBoxCount != overview.actionRequiredBoxCount) {
            return false;
        }
        return true;
    }

    /**
     * Builds the base-31 polynomial in three stages, head, body and counts, which together still
     * visit the seventeen fields in declaration order. Null fields add 0, and int overflow wraps.
     */
    public final int hashCode() {
        int hash = id.hashCode() * 31;
        String remoteId = remoteBatchId;
        int remoteIdHash = remoteId == null ? 0 : remoteId.hashCode();
        String batchName = name;
        int nameHash = batchName == null ? 0 : batchName.hashCode();
        int statusHash = status.hashCode();
        int containerTypeHash = containerType.hashCode();
        String info = containerInfo;
        int infoHash = info == null ? 0 : info.hashCode();
        String container = containerId;
        int containerIdHash = container == null ? 0 : container.hashCode();
        ContainerStatus containerStatus = this.containerStatus;
        int containerStatusHash = containerStatus == null ? 0 : containerStatus.hashCode();
        String carrierName = carrier;
        int carrierHash = carrierName != null ? carrierName.hashCode() : 0;
        long timestamp = timestampInSeconds;
        long boxes = boxCount;
        // head covers id, remoteBatchId, name, status and containerType. body then adds
        // containerInfo, containerId, containerStatus and carrier, and ends with one extra * 31
        // ready for the first long.
        int head = ((((((hash + remoteIdHash) * 31) + nameHash) * 31) + statusHash) * 31) + containerTypeHash;
        long pending = pendingBoxCount;
        int body = ((((head * 31 + infoHash) * 31 + containerIdHash) * 31 + containerStatusHash) * 31 + carrierHash) * 31;
        // Each long is reduced with (int) (v ^ (v >>> 32)). A boxCount of 5 adds 5, while
        // 4294967301 (high word 1, low word 5) adds 4, the same as a count of 4.
        int counts = ((((((body + ((int) (timestamp ^ (timestamp >>> 32)))) * 31
                + ((int) (boxes ^ (boxes >>> 32)))) * 31
                + ((int) (pending ^ (pending >>> 32)))) * 31
                + ((int) (failedBoxCount ^ (failedBoxCount >>> 32)))) * 31
                + ((int) (stagedBoxCount ^ (stagedBoxCount >>> 32)))) * 31
                + ((int) (shippedBoxCount ^ (shippedBoxCount >>> 32)))) * 31
                + ((int) (warningBoxCount ^ (warningBoxCount >>> 32)));
        long actionRequired = this.actionRequiredBoxCount;
        // actionRequiredBoxCount is the last term, added after one final * 31.
        return (counts * 31) + ((int) (actionRequired ^ (actionRequired >>> 32)));
    }

    /**
     * Values are concatenated into a template with a "  |" margin on each line, which goes to
     * StringUtils.trimMargin; null fields appear as the text null.
     */
    public final String toString() {
        return StringUtils.trimMargin("\n  |BatchOverview [\n  |  id: " + id + "\n  |  remoteBatchId: " + remoteBatchId + "\n  |  name: " + name + "\n  |  status: " + status + "\n  |  containerType: " + containerType + "\n  |  containerInfo: " + containerInfo + "\n  |  containerId: " + containerId + "\n  |  containerStatus: " + containerStatus + "\n  |  carrier: " + carrier + "\n  |  timestampInSeconds: " + timestampInSeconds + "\n  |  boxCount: " + boxCount + "\n  |  pendingBoxCount: " + pendingBoxCount + "\n  |  failedBoxCount: " + failedBoxCount + "\n  |  stagedBoxCount: " + stagedBoxCount + "\n  |  shippedBoxCount: " + shippedBoxCount + "\n  |  warningBoxCount: " + warningBoxCount + "\n  |  actionRequiredBoxCount: " + actionRequiredBoxCount + "\n  |]\n  ");
    }
}
