/*
 * Input holding a single required dropTrailerId, passed to ComposeUtils.checkParameterNotNull
 * before it is stored; equality, hashing and text form come from that one string.
 */
package app.warehouse.input;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class ScaRemoveJalroMex {
    public final String dropTrailerId;

    public ScaRemoveJalroMex(String dropTrailerId) {
        ComposeUtils.checkParameterNotNull("dropTrailerId", dropTrailerId);
        this.dropTrailerId = dropTrailerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScaRemoveJalroMex) {
            return ComposeUtils.areNullableEqual(this.dropTrailerId, ((ScaRemoveJalroMex) obj).dropTrailerId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the string's hash directly, so two inputs with the same dropTrailerId hash alike.
        return this.dropTrailerId.hashCode();
    }

    @Override
    public final String toString() {
        // ExceptionHelper.appendAndClose completes the text with the id and a closing parenthesis.
        return ExceptionHelper.appendAndClose(new StringBuilder("ScaRemoveJalroMex(dropTrailerId="), this.dropTrailerId, ")");
    }
}
