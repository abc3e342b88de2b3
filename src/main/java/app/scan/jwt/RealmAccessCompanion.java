/*
 * Returns the shared RealmAccessSerializer instance used for realm_access values.
 */
package app.scan.jwt;

import kotlinx.serialization.KSerializer;

public final class RealmAccessCompanion {
   public final KSerializer serializer() {
      return RealmAccessSerializer.INSTANCE;
   }
}
