/*
 * Result of setting a trailer number: a typename and the affected drop trailer, which may be null.
 * It is the payload held by ScaDropTrailer.
 */
package app.sca;

import app.compose.text.ComposeUtils;

public final class SetTrailerNumber {
    public final String typename;

    public final DropTrailer2 dropTrailer;

    public SetTrailerNumber(String str, DropTrailer2 dropTrailer2) {
        this.typename = str;
        this.dropTrailer = dropTrailer2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetTrailerNumber)) {
            return false;
        }
        SetTrailerNumber setTrailerNumber = (SetTrailerNumber) obj;
        return ComposeUtils.areNullableEqual(this.typename, setTrailerNumber.typename) && ComposeUtils.areNullableEqual(this.dropTrailer, setTrailerNumber.dropTrailer);
    }

    public final int hashCode() {
        // typename times 31, plus the trailer's hash or 0 when dropTrailer is null.
        int hashCode = this.typename.hashCode() * 31;
        DropTrailer2 dropTrailer2 = this.dropTrailer;
        return hashCode + (dropTrailer2 == null ? 0 : dropTrailer2.hashCode());
    }

    public final String toString() {
        return "SetTrailerNumber(__typename=" + this.typename + ", dropTrailer=" + this.dropTrailer + ")";
    }
}
