/*
 * Gives access to the shared JwtTokenHeaderSerializer instance through serializer().
 */
package app.scan.jwt;

import kotlinx.serialization.KSerializer;

public final class JwtTokenHeaderCompanion {
    public final KSerializer serializer() {
        return JwtTokenHeaderSerializer.INSTANCE;
    }
}
