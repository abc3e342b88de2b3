/*
 * Holds one batch row as an immutable value with eleven public final fields, each set once by the
 * constructor. The constructor passes id, containerType and status to
 * ComposeUtils.checkParameterNotNull; the other reference fields may be null. equals and hashCode
 * both use all eleven fields, so they agree on which batches count as the same. toString prints
 * every field on its own line.
 */
package app.warehouse;

import com.eldaza.partners.whc.data.BatchStatus;
import com.eldaza.partners.whc.data.ContainerStatus;
import com.eldaza.partners.whc.data.ContainerType;

import app.compose.text.ComposeUtils;
import app.text.StringUtils;

public final class Batch {
    public final String id;
    public final String remoteBatchId;
    public final String name;
    public final ContainerType containerType;
    public final String containerInfo;
    public final String containerId;
    public final String carrier;
    public final BatchStatus status;
    public final long timestampInSeconds;
    public final ContainerStatus containerStatus;
    public final long lastModifiedSeconds;

    /**
     * Parameters come in the same order as the fields. hashCode calls hashCode on id,
     * containerType and status with no null test, so these three must not be null.
     */
    public Batch(String id, String remoteBatchId, String name, ContainerType containerType, String containerInfo, String containerId, String carrier, BatchStatus status, long timestampInSeconds, ContainerStatus containerStatus, long lastModifiedSeconds) {
        ComposeUtils.checkParameterNotNull("id", id);
        ComposeUtils.checkParameterNotNull("containerType", containerType);
        ComposeUtils.checkParameterNotNull("status", status);
        this.id = id;
        this.remoteBatchId = remoteBatchId;
        this.name = name;
        this.containerType = containerType;
        this.containerInfo = containerInfo;
        this.containerId = containerId;
        this.carrier = carrier;
        this.status = status;
        this.timestampInSeconds = timestampInSeconds;
        this.containerStatus = containerStatus;
        this.lastModifiedSeconds = lastModifiedSeconds;
    }

    /**
     * Strings are compared through ComposeUtils.areNullableEqual, and containerType, status and
     * containerStatus are compared by reference with !=. The two long timestamps are compared by
     * value, and the first mismatch returns false.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Batch)) {
            return false;
        }
        Batch batch = (Batch) other;
        if (!ComposeUtils.areNullableEqual(id, batch.id)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(remoteBatchId, batch.remoteBatchId)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(name, batch.name)) {
            return false;
        }
        if (containerType != batch.containerType) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(containerInfo, batch.containerInfo)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(containerId, batch.containerId)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(carrier, batch.carrier)) {
            return false;
        }
        if (status != batch.status) {
            return false;
        }
        if (timestampInSeconds != batch.timestampInSeconds) {
            return false;
        }
        if (containerStatus != batch.containerStatus) {
            return false;
        }
        return lastModifiedSeconds == batch.lastModifiedSeconds;
    }

    /**
     * Folds the fields, in declaration order, into a base-31 polynomial whose int overflow simply
     * wraps. A null optional field adds 0, so a null remoteBatchId makes the next step
     * (id.hashCode() * 31 + 0) * 31.
     */
    public final int hashCode() {
        int hash = id.hashCode() * 31;
        String remoteId = remoteBatchId;
        int remoteIdHash = remoteId == null ? 0 : remoteId.hashCode();
        String batchName = name;
        int nameHash = batchName == null ? 0 : batchName.hashCode();
        int containerTypeHash = containerType.hashCode();
        String info = containerInfo;
        int infoHash = info == null ? 0 : info.hashCode();
        String container = containerId;
        int containerIdHash = container == null ? 0 : container.hashCode();
        String carrierName = carrier;
        int carrierHash = carrierName != null ? carrierName.hashCode() : 0;
        int statusHash = status.hashCode();
        long timestamp = timestampInSeconds;
        int partial = (statusHash + ((((((((((((hash + remoteIdHash) * 31) + nameHash) * 31) + containerTypeHash) * 31) + infoHash) * 31) + containerIdHash) * 31) + carrierHash) * 31)) * 31;
        ContainerStatus containerStatus = this.containerStatus;
        // Each long is folded with (int) (v ^ (v >>> 32)), the same mix as Long.hashCode. For
        // 4294967296, the high word 1 xors with the low word 0 and gives 1, the same as for a
        // value of 1.
        int withContainerStatus = (((partial + ((int) (timestamp ^ (timestamp >>> 32)))) * 31) + (containerStatus == null ? 0 : containerStatus.hashCode())) * 31;
        long lastModified = lastModifiedSeconds;
        return withContainerStatus + ((int) (lastModified ^ (lastModified >>> 32)));
    }

    /**
     * Each line begins with a "  |" margin marker, and the whole text, including its leading and
     * trailing newline, goes to StringUtils.trimMargin. Values are concatenated as they are, so a
     * null field prints as the text null.
     */
    public final String toString() {
        return StringUtils.trimMargin("\n  |Batch [\n  |  id: " + id + "\n  |  remoteBatchId: " + remoteBatchId + "\n  |  name: " + name + "\n  |  containerType: " + containerType + "\n  |  containerInfo: " + containerInfo + "\n  |  containerId: " + containerId + "\n  |  carrier: " + carrier + "\n  |  status: " + status + "\n  |  timestampInSeconds: " + timestampInSeconds + "\n  |  containerStatus: " + containerStatus + "\n  |  lastModifiedSeconds: " + lastModifiedSeconds + "\n  |]\n  ");
    }
}
