/*
 * Returns the shared AccountSerializer instance used to encode and decode Account values.
 */
package app.scan.jwt;

import kotlinx.serialization.KSerializer;

public final class AccountCompanion {
   public final KSerializer serializer() {
      return AccountSerializer.INSTANCE;
   }
}
