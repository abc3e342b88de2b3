/*
 * Immutable wrapper nesting a RemoveDropTrailer under its typename, between DataScaDropTrailer and
 * the removed trailer id. equals compares both fields through areNullableEqual, and toString
 * prints them under the label ScaDropTrailer.
 */
package app.sca;

import app.compose.text.ComposeUtils;

public final class ScaDropTrailer2 {
    public final String typename;
    public final RemoveDropTrailer removeDropTrailer;

    public ScaDropTrailer2(String typename, RemoveDropTrailer removeDropTrailer) {
        this.typename = typename;
        this.removeDropTrailer = removeDropTrailer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScaDropTrailer2)) {
            return false;
        }
        ScaDropTrailer2 that = (ScaDropTrailer2) other;
        if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.removeDropTrailer, that.removeDropTrailer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so neither may be null; the result is removeDropTrailer's
        // hash plus typename's hash times 31.
        return this.removeDropTrailer.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ScaDropTrailer(__typename=" + this.typename + ", removeDropTrailer=" + this.removeDropTrailer + ")";
    }
}
