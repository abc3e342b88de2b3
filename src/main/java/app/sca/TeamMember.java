/*
 * Value for one team member entry: a GraphQL type name and a primitive int supplier id. equals
 * uses the helper for the name and == for the id.
 */
package app.sca;

import app.compose.text.ComposeUtils;

public final class TeamMember {
   public final String typename;
   public final int supplierId;

   public TeamMember(String typename, int supplierId) {
      this.typename = typename;
      this.supplierId = supplierId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TeamMember)) {
         return false;
      } else {
         TeamMember that = (TeamMember)other;
         if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
         } else {
            // The id is a primitive int, so == compares values directly and no null case exists.
            return this.supplierId == that.supplierId;
         }
      }
   }

   @Override
   public final int hashCode() {
      // 31 * typename hash + supplierId; typename "A" (65) and id 7 give 2015 + 7 = 2022.
      return this.typename.hashCode() * 31 + this.supplierId;
   }

   @Override
   public final String toString() {
      return "TeamMember(__typename=" + this.typename + ", supplierId=" + this.supplierId + ")";
   }
}
