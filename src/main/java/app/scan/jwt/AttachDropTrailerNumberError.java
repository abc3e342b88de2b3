/*
 * Holds one immutable batch error for an item attached to a drop trailer, and exposes its values
 * through the overridden BatchError getters. The constructor rejects a null id, localBatchId or
 * status but accepts a null trailerNumber. It sets actionType itself instead of taking it as an
 * argument. equals, hashCode and toString cover the six constructor values and leave out
 * actionType, which is the same for every instance.
 */
package app.scan.jwt;

import app.compose.text.ComposeUtils;
import com.eldaza.partners.scan.model.BatchError$Status;
import com.eldaza.partners.whc.data.error.ActionType;
import hashing.HashUtil;

public final class AttachDropTrailerNumberError extends BatchError {
    /**
     * Always ATTACHED_TO_DROP_TRAILER, assigned in the constructor and never passed in.
     */
    public final ActionType actionType;
    public final String id;
    public final String localBatchId;
    public final long originalTimeStampInSeconds;
    public final BatchError$Status status;
    public final long timeStampInSeconds;
    /**
     * May be null: it is the one reference parameter the constructor does not check.
     */
    public final String trailerNumber;

    public AttachDropTrailerNumberError(String id, String localBatchId, long originalTimeStampInSeconds, long timeStampInSeconds, String trailerNumber, BatchError$Status status) {
        super();
        ComposeUtils.checkParameterNotNull("id", id);
        ComposeUtils.checkParameterNotNull("localBatchId", localBatchId);
        ComposeUtils.checkParameterNotNull("status", status);
        this.id = id;
        this.localBatchId = localBatchId;
        this.originalTimeStampInSeconds = originalTimeStampInSeconds;
        this.timeStampInSeconds = timeStampInSeconds;
        this.trailerNumber = trailerNumber;
        this.status = status;
        this.actionType = ActionType.ATTACHED_TO_DROP_TRAILER;
    }

    @Override
    public final ActionType getActionType() {
        return this.actionType;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getLocalBatchId() {
        return this.localBatchId;
    }

    @Override
    public final long getOriginalTimestampInSeconds() {
        return this.originalTimeStampInSeconds;
    }

    @Override
    public final BatchError$Status getStatus() {
        return this.status;
    }

    @Override
    public final long getTimestampInSeconds() {
        return this.timeStampInSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachDropTrailerNumberError)) {
            return false;
        }
        AttachDropTrailerNumberError attachDropTrailerNumberError = (AttachDropTrailerNumberError) obj;
        // Compares the six constructor values and skips actionType because it never differs
        // between instances. Strings go through areNullableEqual, so two null trailerNumbers count
        // as equal; status is an enum and is compared by identity.
        if (!ComposeUtils.areNullableEqual(this.id, attachDropTrailerNumberError.id) || !ComposeUtils.areNullableEqual(this.localBatchId, attachDropTrailerNumberError.localBatchId) || this.originalTimeStampInSeconds != attachDropTrailerNumberError.originalTimeStampInSeconds || this.timeStampInSeconds != attachDropTrailerNumberError.timeStampInSeconds || !ComposeUtils.areNullableEqual(this.trailerNumber, attachDropTrailerNumberError.trailerNumber) || this.status != attachDropTrailerNumberError.status) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order id, localBatchId, originalTimeStampInSeconds,
        // timeStampInSeconds, trailerNumber, status, multiplying by 31 between steps. Each long is
        // reduced to an int as x ^ (x >>> 32): for 5 the high half is 0, so it contributes 5. Keep
        // this set of fields in step with equals.
        return this.status.hashCode() + HashUtil.combineHash(this.trailerNumber, (((HashUtil.combineHash(this.localBatchId, this.id.hashCode() * 31, 31) + ((int) (this.originalTimeStampInSeconds ^ (this.originalTimeStampInSeconds >>> 32)))) * 31) + ((int) (this.timeStampInSeconds ^ (this.timeStampInSeconds >>> 32)))) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AttachDropTrailerNumberError(id=");
        sb.append(this.id);
        sb.append(", localBatchId=");
        sb.append(this.localBatchId);
        sb.append(", originalTimeStampInSeconds=");
        sb.append(this.originalTimeStampInSeconds);
        sb.append(", timeStampInSeconds=");
        sb.append(this.timeStampInSeconds);
        sb.append(", trailerNumber=");
        sb.append(this.trailerNumber);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }
}
