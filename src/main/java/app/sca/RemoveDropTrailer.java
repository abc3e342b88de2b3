/*
 * Immutable remove-drop-trailer result carrying a typename and the id of the removed drop trailer.
 * equals compares both fields through areNullableEqual. hashCode sums dropTrailerId's hash and
 * typename's hash times 31, and toString prints both.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class RemoveDropTrailer {
    public final String typename;
    public final String dropTrailerId;

    public RemoveDropTrailer(String typename, String dropTrailerId) {
        this.typename = typename;
        this.dropTrailerId = dropTrailerId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveDropTrailer)) {
            return false;
        }
        RemoveDropTrailer that = (RemoveDropTrailer) other;
        if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.dropTrailerId, that.dropTrailerId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so neither may be null. For example, typename "A" (65) and
        // dropTrailerId "B" (66) give 2015 + 66 = 2081.
        return this.dropTrailerId.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ExceptionHelper.appendAndToString(new StringBuilder("RemoveDropTrailer(__typename=").append(this.typename).append(", dropTrailerId="), this.dropTrailerId, ")");
    }
}
