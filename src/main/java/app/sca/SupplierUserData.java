/*
 * Query response data implementing Apollo's Query.Data, holding the supplierUserByEmail result,
 * which this class allows to be null. Equality, hashing and text delegate to that one field.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import com.apollographql.apollo3.api.Query;

public final class SupplierUserData implements Query.Data {
   public final SupplierUser supplierUserByEmail;

   public SupplierUserData(SupplierUser supplierUserByEmail) {
      this.supplierUserByEmail = supplierUserByEmail;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SupplierUserData)) {
         return false;
      } else {
         SupplierUserData that = (SupplierUserData)other;
         return ComposeUtils.areNullableEqual(this.supplierUserByEmail, that.supplierUserByEmail);
      }
   }

   @Override
   public final int hashCode() {
      SupplierUser supplierUser = this.supplierUserByEmail;
      int hash;
      if (supplierUser == null) {
         hash = 0;
      } else {
         hash = supplierUser.hashCode();
      }

      // A null user hashes to 0; otherwise the result is the user's own hash, unchanged.
      return hash;
   }

   @Override
   public final String toString() {
      return "Data(supplierUserByEmail=" + this.supplierUserByEmail + ")";
   }
}
