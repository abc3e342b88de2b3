/*
 * Gives access to the shared WhatsNewInfoSerializer instance, which WhatsNewInfo.serializer()
 * returns.
 */
package app.scan.jwt;

import kotlinx.serialization.KSerializer;

public final class WhatsNewInfoCompanion {

    public final KSerializer serializer() {
        return WhatsNewInfoSerializer.INSTANCE;
    }

    public WhatsNewInfoCompanion() {
    }
}
