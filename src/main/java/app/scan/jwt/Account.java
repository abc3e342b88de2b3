/*
 * Holds the list of role strings from a token body's nested account entry, and equals, hashCode
 * and toString depend only on that list. AccountSerializer builds it by passing a presence mask
 * that the constructor checks before storing roles.
 */
package app.scan.jwt;

import java.util.List;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.compose.text.ComposeUtils;

public final class Account {
   public static final AccountCompanion Companion = new AccountCompanion();
   public final List roles;

   /**
    * Bit 1 of mask means roles was read, so mask 1 passes. Mask 0, from input that has no roles,
    * stops the constructor before any field is set.
    */
   public Account(int mask, List roles) {
      if(1 != (mask & 1)) {
         // always throws for the missing field
         PluginExceptionsKt.throwMissingFieldException(mask, 1, AccountSerializer.descriptor);
         throw null;
      }

      this.roles = roles;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof Account) {
            Account account = (Account)other;
            if(ComposeUtils.areEqual(this.roles, account.roles)) {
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
      return "Account(roles=" + this.roles + ")";
   }
}
