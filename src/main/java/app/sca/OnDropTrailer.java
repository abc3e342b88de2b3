/*
 * Reference from an item to the drop trailer it sits on, holding typename, id and trailer number.
 * It matches the onDropTrailer selection inside items in the findAllBatches document.
 */
package app.sca;

import util.HashUtil;
import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class OnDropTrailer {
    public final String typename;

    public final String id;

    public final String trailerNumber;

    public OnDropTrailer(String str, String str2, String str3) {
        this.typename = str;
        this.id = str2;
        this.trailerNumber = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnDropTrailer)) {
            return false;
        }
        OnDropTrailer onDropTrailer = (OnDropTrailer) obj;
        return ComposeUtils.areNullableEqual(this.typename, onDropTrailer.typename) && ComposeUtils.areNullableEqual(this.id, onDropTrailer.id) && ComposeUtils.areNullableEqual(this.trailerNumber, onDropTrailer.trailerNumber);
    }

    public final int hashCode() {
        // typename must be non-null, while a null trailerNumber adds 0 to the hash.
        int k = HashUtil.mixHash(this.id, this.typename.hashCode() * 31, 31);
        String str = this.trailerNumber;
        return k + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // ExceptionHelper.finish receives the last value and the closing text and produces the
        // returned string.
        return ExceptionHelper.finish(new StringBuilder("OnDropTrailer(__typename=").append(this.typename).append(", id=").append(this.id).append(", trailerNumber="), this.trailerNumber, ")");
    }
}
