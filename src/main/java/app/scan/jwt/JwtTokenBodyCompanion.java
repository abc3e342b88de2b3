/*
 * Returns the shared JwtTokenBodySerializer instance used to encode and decode token bodies.
 */
package app.scan.jwt;

import kotlinx.serialization.KSerializer;

public final class JwtTokenBodyCompanion {
   public final KSerializer serializer() {
      return JwtTokenBodySerializer.INSTANCE;
   }
}
