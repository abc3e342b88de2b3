/*
 * Immutable record of one failed attach-to-pallet step for a batch. Callers read it through the
 * BatchError accessors, so it can be handled like the other batch error kinds. The constructor
 * fixes the action type to ATTACHED_TO_PALLET. equals, hashCode and toString all cover the same
 * six constructor values and leave out the constant action type.
 */
package app.scan.jwt;

import app.compose.text.ComposeUtils;
import app.hash.HashUtil;
import com.eldaza.partners.scan.model.BatchError$Status;
import com.eldaza.partners.whc.data.error.ActionType;

public final class AttachPalletBarcodeError extends BatchError {
   public final String id;
   public final String localBatchId;
   public final long originalTimeStampInSeconds;
   public final long timeStampInSeconds;
   public final String barcode;
   public final BatchError$Status status;
   public final ActionType actionType;

   /**
    * id, localBatchId and status go through not-null checks, but barcode does not, so it may be
    * null. equals and hashCode therefore pass barcode to helpers instead of calling methods on it
    * directly.
    */
   public AttachPalletBarcodeError(String id, String localBatchId, long originalTimeStampInSeconds, long timeStampInSeconds, String barcode, BatchError$Status status) {
      ComposeUtils.checkNotNullParameter("id", id);
      ComposeUtils.checkNotNullParameter("localBatchId", localBatchId);
      ComposeUtils.checkNotNullParameter("status", status);
      this.id = id;
      this.localBatchId = localBatchId;
      this.originalTimeStampInSeconds = originalTimeStampInSeconds;
      this.timeStampInSeconds = timeStampInSeconds;
      this.barcode = barcode;
      this.status = status;
      // This is set here rather than taken as a parameter, so every instance of this class reports
      // the same action type.
      this.actionType = ActionType.ATTACHED_TO_PALLET;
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
      } else if (!(other instanceof AttachPalletBarcodeError)) {
         return false;
      } else {
         AttachPalletBarcodeError that = (AttachPalletBarcodeError)other;
         if (!ComposeUtils.areEqual(this.getId(), that.getId())) {
            return false;
         } else if (!ComposeUtils.areEqual(this.getLocalBatchId(), that.getLocalBatchId())) {
            return false;
         } else if (this.getOriginalTimestampInSeconds() != that.getOriginalTimestampInSeconds()) {
            return false;
         } else if (this.getTimestampInSeconds() != that.getTimestampInSeconds()) {
            return false;
         } else if (!ComposeUtils.areEqual(this.barcode, that.barcode)) {
            return false;
         } else {
            // Status values are compared by identity, which is exact for enum constants.
            return this.getStatus() == that.getStatus();
         }
      }
   }

   @Override
   public String toString() {
      return "AttachPalletBarcodeError(id=" + this.getId() + ", localBatchId=" + this.getLocalBatchId() + ", originalTimeStampInSeconds=" + this.getOriginalTimestampInSeconds() + ", timeStampInSeconds=" + this.getTimestampInSeconds() + ", barcode=" + this.barcode + ", status=" + this.getStatus() + ")";
   }

   @Override
   public int hashCode() {
      // Calling hashCode directly on id here, and on status below, depends on the constructor's
      // checks having kept both non-null.
      int result = this.getId().hashCode() * 31;
      result = HashUtil.combineHash(this.getLocalBatchId(), result, 31);
      long originalTime = this.getOriginalTimestampInSeconds();
      long time = this.getTimestampInSeconds();
      // Each long timestamp is folded to an int by XOR-ing its high 32 bits into its low 32 bits.
      // For example, 4294967301 has high word 1 and low word 5, so it folds to 1 ^ 5 = 4.
      result = HashUtil.combineHash(this.barcode, ((result + (int)(originalTime ^ originalTime >>> 32)) * 31 + (int)(time ^ time >>> 32)) * 31, 31);
      return this.getStatus().hashCode() + result;
   }
}
