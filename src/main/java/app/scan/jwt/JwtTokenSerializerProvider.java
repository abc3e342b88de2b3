/*
 * Exposes the shared JwtToken serializer singleton to callers.
 */
package app.scan.jwt;

import kotlinx.serialization.KSerializer;

public final class JwtTokenSerializerProvider {
   public final KSerializer serializer() {
      return JwtTokenSerializer.INSTANCE;
   }
}
