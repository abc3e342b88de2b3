/*
 * Value for a pallet listed on a batch: type name, id, barcode and last-modified instant. equals
 * checks the four fields in declaration order through a null-tolerant helper. toString prints them
 * under the label Pallet.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import kotlinx.datetime.Instant;
import hashing.HashUtil;

public final class Pallet3 {
   public final String typename;
   public final String id;
   public final String barcode;
   public final Instant lastModifiedDate;

   public Pallet3(String typename, String id, String barcode, Instant lastModifiedDate) {
      this.typename = typename;
      this.id = id;
      this.barcode = barcode;
      this.lastModifiedDate = lastModifiedDate;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Pallet3)) {
         return false;
      } else {
         Pallet3 that = (Pallet3)other;
         if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
         } else if (!ComposeUtils.areNullableEqual(this.id, that.id)) {
            return false;
         } else if (!ComposeUtils.areNullableEqual(this.barcode, that.barcode)) {
            return false;
         } else {
            return ComposeUtils.areNullableEqual(this.lastModifiedDate, that.lastModifiedDate);
         }
      }
   }

   @Override
   public final int hashCode() {
      // typename is dereferenced and id goes through HashUtil.combine; the running result is
      // multiplied by 31 between fields.
      int result = this.typename.hashCode() * 31;
      result = HashUtil.combine(this.id, result, 31);
      String barcode = this.barcode;
      // A null barcode contributes 0 before the multiply.
      result = (result + (barcode == null ? 0 : barcode.hashCode())) * 31;
      // lastModifiedDate is dereferenced with no null check, so hashCode needs it set; its hash is
      // added last with no multiply.
      return this.lastModifiedDate.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "Pallet(__typename=" + this.typename + ", id=" + this.id + ", barcode=" + this.barcode + ", lastModifiedDate=" + this.lastModifiedDate + ")";
   }
}
