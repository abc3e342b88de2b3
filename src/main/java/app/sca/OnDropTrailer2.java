/*
 * Value for the drop trailer an item sits on: GraphQL type name, id and trailer number. equals
 * checks the three fields in declaration order through a null-tolerant helper, stopping at the
 * first mismatch.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;
import hashing.HashUtil;

public final class OnDropTrailer2 {
   public final String typename;
   public final String id;
   public final String trailerNumber;

   public OnDropTrailer2(String typename, String id, String trailerNumber) {
      this.typename = typename;
      this.id = id;
      this.trailerNumber = trailerNumber;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnDropTrailer2)) {
         return false;
      } else {
         OnDropTrailer2 that = (OnDropTrailer2)other;
         if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
         } else if (!ComposeUtils.areNullableEqual(this.id, that.id)) {
            return false;
         } else {
            return ComposeUtils.areNullableEqual(this.trailerNumber, that.trailerNumber);
         }
      }
   }

   @Override
   public final int hashCode() {
      // typename is dereferenced and must be non-null; id is folded by HashUtil.combine with 31.
      int result = this.typename.hashCode() * 31;
      result = HashUtil.combine(this.id, result, 31);
      String trailerNumber = this.trailerNumber;
      // A null trailerNumber adds 0, and this final sum gets no trailing multiply.
      return result + (trailerNumber == null ? 0 : trailerNumber.hashCode());
   }

   @Override
   public final String toString() {
      // Printed label is OnDropTrailer; the helper receives trailerNumber and the closing
      // parenthesis.
      return ExceptionHelper.appendWithSuffix(new StringBuilder("OnDropTrailer(__typename=").append(this.typename).append(", id=").append(this.id).append(", trailerNumber="), this.trailerNumber, ")");
   }
}
