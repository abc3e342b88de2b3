package app.scan.jwt;

import serial.Serializer;

/**
 * Gives access to the shared UserSerializer instance for User.
 */
public final class UserCompanion {

    public final Serializer serializer() {
        return UserSerializer.INSTANCE;
    }

    public UserCompanion() {
    }
}
