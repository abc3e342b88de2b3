/*
 * Immutable record of a failed batch-creation step, exposed through the BatchError accessors
 * alongside the other error kinds. Besides the shared id, batch id, two timestamps and status, it
 * carries an optional batch name and a box count. The constructor fixes the action type to
 * CREATE_BATCH and the box count to 0. equals and hashCode cover every field except the action
 * type.
 */
package app.scan.jwt;

import app.compose.text.ComposeUtils;
import app.graphics.vector.VectorStrings;
import app.hash.HashUtil;
import com.eldaza.partners.scan.model.BatchError$Status;
import com.eldaza.partners.whc.data.error.ActionType;

public final class CreateBatchError extends BatchError {
   public final String id;
   public final String localBatchId;
   public final long originalTimeStampInSeconds;
   public final long timeStampInSeconds;
   public final String batchName;
   public final BatchError$Status status;
   /**
    * The caller never supplies this value. The only constructor sets it to 0, yet equals, hashCode
    * and toString still include it.
    */
   public final int boxCount;
   public final ActionType actionType;

   /**
    * batchName skips the not-null checks that id, localBatchId and status get, so it may be null.
    */
   public CreateBatchError(String id, String localBatchId, long originalTimeStampInSeconds, long timeStampInSeconds, String batchName, BatchError$Status status) {
      ComposeUtils.checkNotNullParameter("id", id);
      ComposeUtils.checkNotNullParameter("localBatchId", localBatchId);
      ComposeUtils.checkNotNullParameter("status", status);
      this.id = id;
      this.localBatchId = localBatchId;
      this.originalTimeStampInSeconds = originalTimeStampInSeconds;
      this.timeStampInSeconds = timeStampInSeconds;
      this.batchName = batchName;
      this.status = status;
      this.boxCount = 0;
      this.actionType = ActionType.CREATE_BATCH;
   }

   @Override
   public String getId() {
      return this.id;
   }

   @Override
   public String getLocalBatchId() {
      return this.localBatchId;
   }

   @Override
   public long getTimestampInSeconds() {
      return this.timeStampInSeconds;
   }

   @Override
   public long getOriginalTimestampInSeconds() {
      return this.originalTimeStampInSeconds;
   }

   @Override
   public BatchError$Status getStatus() {
      return this.status;
   }

   @Override
   public ActionType getActionType() {
      return this.actionType;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreateBatchError)) {
         return false;
      } else {
         CreateBatchError that = (CreateBatchError)other;
         if (!ComposeUtils.areEqual(this.getId(), that.getId())) {
            return false;
         } else if (!ComposeUtils.areEqual(this.getLocalBatchId(), that.getLocalBatchId())) {
            return false;
         } else if (this.getOriginalTimestampInSeconds() != that.getOriginalTimestampInSeconds()) {
            return false;
         } else if (this.getTimestampInSeconds() != that.getTimestampInSeconds()) {
            return false;
         } else if (!ComposeUtils.areEqual(this.batchName, that.batchName)) {
            return false;
         } else if (this.getStatus() != that.getStatus()) {
            return false;
         } else {
            return this.boxCount == that.boxCount;
         }
      }
   }

   @Override
   public String toString() {
      // The text is built field by field, in the same order that equals compares the fields.
      StringBuilder builder = new StringBuilder();
      builder.append("CreateBatchError(id=");
      builder.append(this.getId());
      builder.append(", localBatchId=");
      builder.append(this.getLocalBatchId());
      builder.append(", originalTimeStampInSeconds=");
      builder.append(this.getOriginalTimestampInSeconds());
      builder.append(", timeStampInSeconds=");
      builder.append(this.getTimestampInSeconds());
      builder.append(", batchName=");
      builder.append(this.batchName);
      builder.append(", status=");
      builder.append(this.getStatus());
      builder.append(", boxCount=");
      return VectorStrings.appendAndClose(builder, this.boxCount, ")");
   }

   @Override
   public int hashCode() {
      // id and status are dereferenced directly, which relies on the constructor's not-null
      // checks.
      int result = this.getId().hashCode() * 31;
      result = HashUtil.combineHash(this.getLocalBatchId(), result, 31);
      long originalTime = this.getOriginalTimestampInSeconds();
      long time = this.getTimestampInSeconds();
      // Both timestamps are folded to ints by XOR of their high and low 32 bits before the batch
      // name is mixed in. For example, 4294967301 becomes 1 ^ 5 = 4.
      result = HashUtil.combineHash(this.batchName, ((result + (int)(originalTime ^ originalTime >>> 32)) * 31 + (int)(time ^ time >>> 32)) * 31, 31);
      // Status is added, then the running value is multiplied by 31 once more so that boxCount
      // enters as the last term. With boxCount 0, this final step only multiplies by 31.
      return (this.getStatus().hashCode() + result) * 31 + this.boxCount;
   }
}
