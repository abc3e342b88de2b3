/*
 * Value for a supplier user looked up by email: type name, a nullable integer id and a raw list of
 * team members. equals compares the three fields in declaration order with a null-tolerant helper.
 * toString prints them under the label SupplierUserByEmail.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import java.util.ArrayList;
import java.util.List;

public final class SupplierUser {
   public final String typename;
   public final Integer extranetUserId;
   /**
    * Raw List, so this class places no element type on it; equality and hashing use the list's own
    * methods.
    */
   public final List teamMembers;

   public SupplierUser(String typename, Integer extranetUserId, ArrayList teamMembers) {
      this.typename = typename;
      this.extranetUserId = extranetUserId;
      this.teamMembers = teamMembers;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SupplierUser)) {
         return false;
      } else {
         SupplierUser that = (SupplierUser)other;
         if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
         } else if (!ComposeUtils.areNullableEqual(this.extranetUserId, that.extranetUserId)) {
            return false;
         } else {
            return ComposeUtils.areNullableEqual(this.teamMembers, that.teamMembers);
         }
      }
   }

   @Override
   public final int hashCode() {
      // typename and teamMembers are dereferenced and must be non-null; a null extranetUserId adds
      // 0 before the multiply by 31.
      int result = this.typename.hashCode() * 31;
      Integer extranetUserId = this.extranetUserId;
      result = (result + (extranetUserId == null ? 0 : extranetUserId.hashCode())) * 31;
      return this.teamMembers.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "SupplierUserByEmail(__typename=" + this.typename + ", extranetUserId=" + this.extranetUserId + ", teamMembers=" + this.teamMembers + ")";
   }
}
