/*
 * Wrapper for the scaBatch field of a findBatchesById response: a type name and the
 * FindBatchesById payload, which may be null. equals compares both fields with a null-tolerant
 * helper.
 */
package app.sca;

import app.compose.text.ComposeUtils;

public final class ScaBatch2 {
   public final String typename;
   public final FindBatchesById findBatchesById;

   public ScaBatch2(String typename, FindBatchesById findBatchesById) {
      this.typename = typename;
      this.findBatchesById = findBatchesById;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScaBatch2)) {
         return false;
      } else {
         ScaBatch2 that = (ScaBatch2)other;
         if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
         }
         return ComposeUtils.areNullableEqual(this.findBatchesById, that.findBatchesById);
      }
   }

   @Override
   public final int hashCode() {
      int typenameHash = this.typename.hashCode();
      FindBatchesById findBatchesById = this.findBatchesById;
      int findBatchesByIdHash;
      if (findBatchesById == null) {
         findBatchesByIdHash = 0;
      } else {
         findBatchesByIdHash = findBatchesById.hashCode();
      }

      // 31 * typename hash + payload hash, with a null payload counting as 0; only typename has to
      // be non-null for this to run.
      return typenameHash * 31 + findBatchesByIdHash;
   }

   @Override
   public final String toString() {
      // Printed label is ScaBatch, without the trailing 2.
      return "ScaBatch(__typename=" + this.typename + ", findBatchesById=" + this.findBatchesById + ")";
   }
}
