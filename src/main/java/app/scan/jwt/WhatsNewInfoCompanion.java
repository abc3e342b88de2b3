package app.scan.jwt;

import serial.Serializer;

/**
 * Gives access to the shared WhatsNewInfoSerializer instance for WhatsNewInfo.
 */
public final class WhatsNewInfoCompanion {

    public final Serializer serializer() {
        return WhatsNewInfoSerializer.INSTANCE;
    }

    public WhatsNewInfoCompanion() {
    }
}
