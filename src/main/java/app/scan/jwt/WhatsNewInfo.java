/*
 * Immutable title plus list of item strings, serialized by WhatsNewInfoSerializer. The
 * two-argument constructor rejects null for either value. The mask constructor accepts input only
 * when both elements were decoded.
 */
package app.scan.jwt;

import kotlinx.serialization.KSerializer;

import app.compose.text.ComposeUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

public final class WhatsNewInfo {

    public static final WhatsNewInfoCompanion Companion;
    public final List<String> items;
    public final String title;

    /**
     * seen uses bit 1 for title and bit 2 for items. Example: seen 1 means items never arrived; 1
     * & 3 is 1, not 3, so throwMissingFieldException fires.
     */
    public WhatsNewInfo(int seen, String title, List items) {
        if ((seen & 3) == 3) {
            this.title = title;
            this.items = items;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 3, WhatsNewInfoSerializer.descriptor);
        // throwMissingFieldException always throws; this line only ends the path for Java.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhatsNewInfo)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.title, ((WhatsNewInfo) obj).title) || !ComposeUtils.areNullableEqual(this.items, ((WhatsNewInfo) obj).items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the title hash by 31 and adds the list's own hash, using the same two fields
        // that equals checks.
        return this.items.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WhatsNewInfo(title=" + this.title + ", items=" + this.items + ")";
    }

    public WhatsNewInfo(String title, List items) {
        ComposeUtils.checkParameterNotNull("title", title);
        ComposeUtils.checkParameterNotNull("items", items);
        this.title = title;
        this.items = items;
    }

    /** The serializer, the way Kotlin callers ask for it (WhatsNewInfo.serializer()). */
    @SuppressWarnings("unchecked")
    public static KSerializer<WhatsNewInfo> serializer() {
        return (KSerializer<WhatsNewInfo>) Companion.serializer();
    }

    static {
        Companion = new WhatsNewInfoCompanion();
    }
}
