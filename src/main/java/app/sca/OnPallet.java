/*
 * Reference from an item to the pallet it sits on, holding typename, id and barcode. It matches
 * the onPallet selection inside items in the findAllBatches document.
 */
package app.sca;

import util.HashUtil;
import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class OnPallet {
    public final String typename;

    public final String id;

    public final String barcode;

    public OnPallet(String str, String str2, String str3) {
        this.typename = str;
        this.id = str2;
        this.barcode = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnPallet)) {
            return false;
        }
        OnPallet onPallet = (OnPallet) obj;
        return ComposeUtils.areNullableEqual(this.typename, onPallet.typename) && ComposeUtils.areNullableEqual(this.id, onPallet.id) && ComposeUtils.areNullableEqual(this.barcode, onPallet.barcode);
    }

    public final int hashCode() {
        // typename is dereferenced directly. barcode may be null and then adds 0.
        int k = HashUtil.mixHash(this.id, this.typename.hashCode() * 31, 31);
        String str = this.barcode;
        return k + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // Builds the string through ExceptionHelper.finish.
        return ExceptionHelper.finish(new StringBuilder("OnPallet(__typename=").append(this.typename).append(", id=").append(this.id).append(", barcode="), this.barcode, ")");
    }
}
