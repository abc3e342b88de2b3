/*
 * Holds one error entry linked to a batch by localBatchId. It carries actionType, errorStatus,
 * errorType and an optional data string. The constructor passes id, the three classification
 * fields and localBatchId to ComposeUtils.checkParameterNotNull, so data is the only nullable
 * reference. equals and hashCode use the same eight fields, and toString prints them.
 */
package app.warehouse;

import com.eldaza.partners.whc.data.error.ActionType;
import com.eldaza.partners.whc.data.error.ErrorStatus;
import com.eldaza.partners.whc.data.error.ErrorType;

import app.compose.text.ComposeUtils;
import app.text.StringUtils;
import app.util.HashUtil;

public final class ErrorRecord {
    public final String id;
    public final ActionType actionType;
    public final ErrorStatus errorStatus;
    public final ErrorType errorType;
    public final String localBatchId;
    public final String data;
    public final long originalTimestampInSeconds;
    public final long timestampInSeconds;

    public ErrorRecord(String id, ActionType actionType, ErrorStatus errorStatus, ErrorType errorType, String localBatchId, String data, long originalTimestampInSeconds, long timestampInSeconds) {
        ComposeUtils.checkParameterNotNull("id", id);
        ComposeUtils.checkParameterNotNull("actionType", actionType);
        ComposeUtils.checkParameterNotNull("errorStatus", errorStatus);
        ComposeUtils.checkParameterNotNull("errorType", errorType);
        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);
        this.id = id;
        this.actionType = actionType;
        this.errorStatus = errorStatus;
        this.errorType = errorType;
        this.localBatchId = localBatchId;
        this.data = data;
        this.originalTimestampInSeconds = originalTimestampInSeconds;
        this.timestampInSeconds = timestampInSeconds;
    }

    /**
     * The three classification fields are compared by reference, the strings through
     * areNullableEqual, and both timestamps by value.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorRecord)) {
            return false;
        }
        ErrorRecord record = (ErrorRecord) other;
        if (!ComposeUtils.areNullableEqual(id, record.id)) {
            return false;
        }
        if (actionType != record.actionType) {
            return false;
        }
        if (errorStatus != record.errorStatus) {
            return false;
        }
        if (errorType != record.errorType) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(localBatchId, record.localBatchId)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(data, record.data)) {
            return false;
        }
        if (originalTimestampInSeconds != record.originalTimestampInSeconds) {
            return false;
        }
        return timestampInSeconds == record.timestampInSeconds;
    }

    /**
     * Starts with (((id * 31 + actionType) * 31 + errorStatus) * 31 + errorType) * 31, then passes
     * localBatchId through HashUtil.accumulateHash with that value and 31.
     */
    public final int hashCode() {
        int hash = id.hashCode() * 31;
        int enumsHash = (errorType.hashCode() + ((errorStatus.hashCode() + ((actionType.hashCode() + hash) * 31)) * 31)) * 31;
        int withBatchId = HashUtil.accumulateHash(localBatchId, enumsHash, 31);
        String payload = data;
        int dataHash = payload == null ? 0 : payload.hashCode();
        long original = originalTimestampInSeconds;
        // A null data adds 0. originalTimestampInSeconds and then timestampInSeconds are folded
        // with (int) (v ^ (v >>> 32)), so a timestamp of 1700 adds 1700 because its high word is
        // zero.
        int partial = ((withBatchId + dataHash) * 31) + ((int) (original ^ (original >>> 32)));
        long timestamp = timestampInSeconds;
        return (partial * 31) + ((int) (timestamp ^ (timestamp >>> 32)));
    }

    /**
     * The printed header is Error and the data field is labelled data_, so log text does not match
     * the class and field names exactly.
     */
    public final String toString() {
        return StringUtils.trimMargin("\n  |Error [\n  |  id: " + id + "\n  |  actionType: " + actionType + "\n  |  errorStatus: " + errorStatus + "\n  |  errorType: " + errorType + "\n  |  localBatchId: " + localBatchId + "\n  |  data_: " + data + "\n  |  originalTimestampInSeconds: " + originalTimestampInSeconds + "\n  |  timestampInSeconds: " + timestampInSeconds + "\n  |]\n  ");
    }
}
