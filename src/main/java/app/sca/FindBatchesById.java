/*
 * Value wrapper for a findBatchesById result: a GraphQL type name and the list of batches. The
 * constructor keeps the passed ArrayList itself, so later changes to that list show through this
 * object.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import java.util.ArrayList;
import java.util.List;

public final class FindBatchesById {
   public final String typename;
   public final List<Batch> batches;

   public FindBatchesById(String typename, ArrayList batches) {
      this.typename = typename;
      this.batches = batches;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FindBatchesById)) {
         return false;
      } else {
         FindBatchesById that = (FindBatchesById)other;
         if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
         }
         return ComposeUtils.areNullableEqual(this.batches, that.batches);
      }
   }

   @Override
   public final int hashCode() {
      // Same as 31 * typename hash + list hash; with a typename hash of 2 and a list hash of 5,
      // that is 62 + 5 = 67.
      return this.batches.hashCode() + this.typename.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "FindBatchesById(__typename=" + this.typename + ", batches=" + this.batches + ")";
   }
}
