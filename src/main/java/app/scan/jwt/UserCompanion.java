/*
 * Gives access to the shared UserSerializer instance, which User.serializer() returns.
 */
package app.scan.jwt;

import kotlinx.serialization.KSerializer;

public final class UserCompanion {

    public final KSerializer serializer() {
        return UserSerializer.INSTANCE;
    }

    public UserCompanion() {
    }
}
