/*
 * Value for an item's inBatch reference: a GraphQL type name and the batch id, compared field by
 * field with a null-tolerant helper.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class InBatch2 {
   public final String typename;
   public final String id;

   public InBatch2(String typename, String id) {
      this.typename = typename;
      this.id = id;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InBatch2)) {
         return false;
      } else {
         InBatch2 that = (InBatch2)other;
         if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
         }
         return ComposeUtils.areNullableEqual(this.id, that.id);
      }
   }

   @Override
   public final int hashCode() {
      // 31 * typename hash + id hash; typename "A" (65) and id "B" (66) give 2015 + 66 = 2081.
      // Both fields are dereferenced here, so both must be non-null.
      return this.id.hashCode() + this.typename.hashCode() * 31;
   }

   @Override
   public final String toString() {
      // Printed label is InBatch, without the trailing 2.
      return ExceptionHelper.appendWithSuffix(new StringBuilder("InBatch(__typename=").append(this.typename).append(", id="), this.id, ")");
   }
}
