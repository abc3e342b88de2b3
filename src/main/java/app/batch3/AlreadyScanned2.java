/*
 * Immutable BarcodeResult carrying a barcode and a message. Equality compares both fields through
 * ComposeUtils.areNullableEqual, and hashing combines the same two fields, so two instances with
 * equal text behave as one key in maps and sets.
 */
package app.batch3;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class AlreadyScanned2 extends BarcodeResult {
    public final String barcode;
    public final String message;

    public AlreadyScanned2(String str, String str2) {
        this.barcode = str;
        this.message = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlreadyScanned2)) {
            return false;
        }
        AlreadyScanned2 alreadyScanned2 = (AlreadyScanned2) obj;
        if (!ComposeUtils.areNullableEqual(this.barcode, alreadyScanned2.barcode)) {
            return false;
        }
        return ComposeUtils.areNullableEqual(this.message, alreadyScanned2.message);
    }

    @Override
    public final int hashCode() {
        // The result is 31 * barcode hash + message hash, so swapping the two strings usually
        // changes the value. For example, "A" (65) and "B" (66) give 31 * 65 + 66 = 2081.
        return this.message.hashCode() + (this.barcode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed label is AlreadyScanned, without the 2, so logs and debug output show that
        // shorter name.
        StringBuilder sb = new StringBuilder("AlreadyScanned(barcode=");
        sb.append(this.barcode);
        sb.append(", message=");
        return ExceptionHelper.appendTail(sb, this.message, ")");
    }
}
