/*
 * Returns the shared ResourceAccessSerializer instance used for resource_access values.
 */
package app.scan.jwt;

import kotlinx.serialization.KSerializer;

public final class ResourceAccessCompanion {
   public final KSerializer serializer() {
      return ResourceAccessSerializer.INSTANCE;
   }
}
