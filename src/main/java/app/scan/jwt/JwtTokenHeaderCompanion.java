package app.scan.jwt;

import codec.Serializer;

public final class JwtTokenHeaderCompanion {
    public final Serializer serializer() {
        // Returns the one shared serializer instance instead of creating a new one.
        return JwtTokenHeaderSerializer.INSTANCE;
    }
}
