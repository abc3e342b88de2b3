/*
 * Minimal reference to the batch an item is in: a type name and an id, compared, hashed and
 * printed as a pair.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import barcode.plugin.ExceptionHelper;

public final class InBatch {
    public final String typename;
    public final String id;

    public InBatch(String typename, @NotNull String id) {
        this.typename = typename;
        this.id = id;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        boolean z = true;
        if (this != o) {
            if (!(o instanceof InBatch)) {
                return false;
            }
            InBatch other = (InBatch) o;
            boolean z2 = false;
            if (!ComposeUtils.areEqual(this.typename, other.typename)) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.id, other.id)) {
                z = false;
            }
            if (z) {
                z2 = true;
            }
            return z2;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: typename hash 2 and id hash 5 give 5 + 2*31 = 67. A null in either field throws
        // NullPointerException.
        return this.id.hashCode() + (this.typename.hashCode() * 31);
    }

    @NotNull
    public final String toString() {
        // Builds "InBatch(__typename=…, id=" first, then passes the builder, the id and the
        // closing ")" to ExceptionHelper.appendWithSuffix, which returns the finished string.
        return ExceptionHelper.appendWithSuffix(new StringBuilder("InBatch(__typename=").append(this.typename).append(", id="), this.id, ")");
    }

}
