/*
 * Value holding a drop trailer's typename, id and trailer number, as returned inside
 * SetTrailerNumber. Equality covers all three fields.
 */
package app.sca;

import util.HashUtil;
import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class DropTrailer2 {
    public final String typename;

    public final String id;

    public final String trailerNumber;

    public DropTrailer2(String str, String str2, String str3) {
        this.typename = str;
        this.id = str2;
        this.trailerNumber = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropTrailer2)) {
            return false;
        }
        DropTrailer2 dropTrailer2 = (DropTrailer2) obj;
        return ComposeUtils.areNullableEqual(this.typename, dropTrailer2.typename) && ComposeUtils.areNullableEqual(this.id, dropTrailer2.id) && ComposeUtils.areNullableEqual(this.trailerNumber, dropTrailer2.trailerNumber);
    }

    public final int hashCode() {
        // typename has its hashCode taken directly, so it must be non-null. trailerNumber may be
        // null and then adds 0 to the result.
        int k = HashUtil.mixHash(this.id, this.typename.hashCode() * 31, 31);
        String str = this.trailerNumber;
        return k + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // The last value and the closing parenthesis go to ExceptionHelper.finish, which yields
        // the returned text. Note that the printed label is DropTrailer, not the class name.
        return ExceptionHelper.finish(new StringBuilder("DropTrailer(__typename=").append(this.typename).append(", id=").append(this.id).append(", trailerNumber="), this.trailerNumber, ")");
    }
}
