/*
 * Holds the role strings of a token body's realm_access entry, and equals, hashCode and toString
 * all depend on that one list. RealmAccessSerializer builds it with a presence mask instead of
 * calling a plain constructor.
 */
package app.scan.jwt;

import java.util.List;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.compose.text.ComposeUtils;

public final class RealmAccess {
   public static final RealmAccessCompanion Companion = new RealmAccessCompanion();
   public final List roles;

   /**
    * A mask of 1 (roles read) lets construction finish. A mask of 0, from input with no roles,
    * goes to throwMissingFieldException with RealmAccessSerializer's descriptor, which names the
    * field.
    */
   public RealmAccess(int mask, List roles) {
      if(1 != (mask & 1)) {
         // always throws for the missing field
         PluginExceptionsKt.throwMissingFieldException(mask, 1, RealmAccessSerializer.descriptor);
         throw null;
      }

      this.roles = roles;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof RealmAccess) {
            RealmAccess realmAccess = (RealmAccess)other;
            if(ComposeUtils.areEqual(this.roles, realmAccess.roles)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.roles.hashCode();
   }

   @Override
   public final String toString() {
      return "RealmAccess(roles=" + this.roles + ")";
   }
}
