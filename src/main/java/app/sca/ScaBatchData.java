/*
 * Response data for a batch mutation, implementing Apollo's Mutation.Data and holding the single
 * scaBatch field; equality, hashing and text all delegate to that field.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import com.apollographql.apollo3.api.Mutation;

public final class ScaBatchData implements Mutation.Data {
   public final ScaBatchRemoveBatch scaBatch;

   public ScaBatchData(ScaBatchRemoveBatch scaBatch) {
      this.scaBatch = scaBatch;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScaBatchData)) {
         return false;
      } else {
         ScaBatchData that = (ScaBatchData)other;
         return ComposeUtils.areNullableEqual(this.scaBatch, that.scaBatch);
      }
   }

   @Override
   public final int hashCode() {
      // Returns scaBatch's own hash with no null check, so it requires scaBatch to be set.
      return this.scaBatch.hashCode();
   }

   @Override
   public final String toString() {
      return "Data(scaBatch=" + this.scaBatch + ")";
   }
}
