/*
 * Holds a single box identified by a string id, with equality, hashing and text output on that id
 * alone. BoxSerializer builds it through the bitmask constructor, and other code can use the plain
 * one-argument constructor.
 */
package result;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Box {
    public static final BoxCompanion Companion = new BoxCompanion();
    public final String id;

    // Used by the serializer; seen is the bitmask of the decoded fields.
    public Box(int seen, String id) {
        // Bit 1 is id, the only element. A mask of 0 means no id was read, and
        // MissingFieldException is thrown.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, BoxSerializer.descriptor);
            throw null;
        }
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Box)) {
            return false;
        }
        return ComposeUtils.areEqual(this.id, ((Box) obj).id);
    }

    @Override
    public final int hashCode() {
        // The hash is just the id's hash, which stays consistent with equals comparing only id.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return ExceptionHelper.appendAndClose(new StringBuilder("Box(id="), this.id, ")");
    }

    /**
     * For direct construction; id goes through ComposeUtils.checkNotNullParameter first.
     */
    public Box(String id) {
        ComposeUtils.checkNotNullParameter("id", id);
        this.id = id;
    }
}
