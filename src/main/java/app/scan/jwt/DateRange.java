/*
 * Immutable pair of optional millisecond bounds, compared and hashed by value.
 */
package app.scan.jwt;

import app.compose.text.ComposeUtils;
public final class DateRange {
   /**
    * Both bounds are boxed Longs, and the constructor accepts null for either one without any
    * check.
    */
   public final Long fromTimeInMilliseconds;
   public final Long toTimeInMilliseconds;

   public DateRange(Long fromTimeInMilliseconds, Long toTimeInMilliseconds) {
      this.fromTimeInMilliseconds = fromTimeInMilliseconds;
      this.toTimeInMilliseconds = toTimeInMilliseconds;
   }

   @Override
   public String toString() {
      return "DateRange(fromTimeInMilliseconds=" + this.fromTimeInMilliseconds + ", toTimeInMilliseconds=" + this.toTimeInMilliseconds + ")";
   }

   @Override
   public int hashCode() {
      Long value = this.fromTimeInMilliseconds;
      // toHash starts at 0, so a null upper bound needs no else branch, unlike fromHash.
      int toHash = 0;
      int fromHash;
      if (value != null) {
         fromHash = value.hashCode();
      } else {
         fromHash = 0;
      }

      value = this.toTimeInMilliseconds;
      if (value != null) {
         toHash = value.hashCode();
      }

      // A null bound hashes as 0. For example, from null and to 5 gives 0 * 31 + 5 = 5, since
      // Long.hashCode(5) is 5.
      return fromHash * 31 + toHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DateRange)) {
         return false;
      } else {
         DateRange that = (DateRange)other;
         if (!ComposeUtils.areEqual(this.fromTimeInMilliseconds, that.fromTimeInMilliseconds)) {
            return false;
         } else {
            return ComposeUtils.areEqual(this.toTimeInMilliseconds, that.toTimeInMilliseconds);
         }
      }
   }
}
