/*
 * Value for one box returned by the shipBoxes mutation: a GraphQL type name and the box id,
 * compared field by field with a null-tolerant helper.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class ShippedBox {
   public final String typename;
   public final String id;

   public ShippedBox(String typename, String id) {
      this.typename = typename;
      this.id = id;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShippedBox)) {
         return false;
      } else {
         ShippedBox that = (ShippedBox)other;
         if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
         }
         return ComposeUtils.areNullableEqual(this.id, that.id);
      }
   }

   @Override
   public final int hashCode() {
      // 31 * typename hash + id hash; typename "A" (65) and id "C" (67) give 2015 + 67 = 2082.
      // Both fields must be non-null here.
      return this.id.hashCode() + this.typename.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return ExceptionHelper.appendWithSuffix(new StringBuilder("ShippedBox(__typename=").append(this.typename).append(", id="), this.id, ")");
   }
}
