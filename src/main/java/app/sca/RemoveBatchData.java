/*
 * Wrapper for a removeBatch result: a GraphQL type name plus the removed batch, which this class
 * allows to be null. equals compares both fields through a null-tolerant helper.
 */
package app.sca;

import app.compose.text.ComposeUtils;

public final class RemoveBatchData {
   public final String typename;
   public final RemovedBatch removedBatch;

   public RemoveBatchData(String typename, RemovedBatch removedBatch) {
      this.typename = typename;
      this.removedBatch = removedBatch;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RemoveBatchData)) {
         return false;
      } else {
         RemoveBatchData that = (RemoveBatchData)other;
         if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
         }
         return ComposeUtils.areNullableEqual(this.removedBatch, that.removedBatch);
      }
   }

   @Override
   public final int hashCode() {
      int typenameHash = this.typename.hashCode();
      RemovedBatch removedBatch = this.removedBatch;
      int removedBatchHash;
      if (removedBatch == null) {
         removedBatchHash = 0;
      } else {
         removedBatchHash = removedBatch.hashCode();
      }

      // 31 * typename hash + batch hash, where a null batch counts as 0; a typename hash of 3 with
      // no batch gives 93.
      return typenameHash * 31 + removedBatchHash;
   }

   @Override
   public final String toString() {
      return "RemoveBatch(__typename=" + this.typename + ", removedBatch=" + this.removedBatch + ")";
   }
}
