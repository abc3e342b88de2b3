/*
 * Value for the pallet an item sits on: GraphQL type name, id and barcode. equals checks the three
 * fields in declaration order through a null-tolerant helper, stopping at the first mismatch.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;
import hashing.HashUtil;

public final class OnPallet2 {
   public final String typename;
   public final String id;
   public final String barcode;

   public OnPallet2(String typename, String id, String barcode) {
      this.typename = typename;
      this.id = id;
      this.barcode = barcode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnPallet2)) {
         return false;
      } else {
         OnPallet2 that = (OnPallet2)other;
         if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
         } else if (!ComposeUtils.areNullableEqual(this.id, that.id)) {
            return false;
         } else {
            return ComposeUtils.areNullableEqual(this.barcode, that.barcode);
         }
      }
   }

   @Override
   public final int hashCode() {
      // typename is dereferenced and must be non-null; id is folded by HashUtil.combine with 31.
      int result = this.typename.hashCode() * 31;
      result = HashUtil.combine(this.id, result, 31);
      String barcode = this.barcode;
      // A null barcode adds 0, with no trailing multiply on this final sum.
      return result + (barcode == null ? 0 : barcode.hashCode());
   }

   @Override
   public final String toString() {
      // Printed label is OnPallet; the helper receives barcode and the closing parenthesis.
      return ExceptionHelper.appendWithSuffix(new StringBuilder("OnPallet(__typename=").append(this.typename).append(", id=").append(this.id).append(", barcode="), this.barcode, ")");
   }
}
