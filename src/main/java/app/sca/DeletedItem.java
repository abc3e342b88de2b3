/*
 * Immutable value holding a GraphQL type name, an id and an optional deletion instant for one item
 * of a removed batch. equals compares the three fields in declaration order through a
 * null-tolerant helper and returns at the first mismatch.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import kotlinx.datetime.Instant;
import hashing.HashUtil;

public final class DeletedItem {
   public final String typename;
   public final String id;
   public final Instant deletedDate;

   public DeletedItem(String typename, String id, Instant deletedDate) {
      this.typename = typename;
      this.id = id;
      this.deletedDate = deletedDate;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeletedItem)) {
         return false;
      } else {
         DeletedItem that = (DeletedItem)other;
         if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
         } else if (!ComposeUtils.areNullableEqual(this.id, that.id)) {
            return false;
         } else {
            return ComposeUtils.areNullableEqual(this.deletedDate, that.deletedDate);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds fields in order with multiplier 31. typename is dereferenced, so it must be
      // non-null. id goes through HashUtil.combine, and a null deletedDate adds 0 with no trailing
      // multiply.
      int result = this.typename.hashCode() * 31;
      result = HashUtil.combine(this.id, result, 31);
      Instant deletedDate = this.deletedDate;
      return result + (deletedDate == null ? 0 : deletedDate.hashCode());
   }

   @Override
   public final String toString() {
      return "Item(__typename=" + this.typename + ", id=" + this.id + ", deletedDate=" + this.deletedDate + ")";
   }
}
