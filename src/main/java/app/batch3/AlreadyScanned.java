/*
 * Scan event carrying a barcode and a message; equality, hashing and the text form all use both
 * fields.
 */
package app.batch3;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class AlreadyScanned extends ScanEvent {
    public final String barcode;
    public final String message;

    public AlreadyScanned(String str, String str2) {
        this.barcode = str;
        this.message = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlreadyScanned)) {
            return false;
        }
        AlreadyScanned alreadyScanned = (AlreadyScanned) obj;
        return ComposeUtils.areNullableEqual(this.barcode, alreadyScanned.barcode) && ComposeUtils.areNullableEqual(this.message, alreadyScanned.message);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the barcode hash plus the message hash, so both fields must be
        // non-null here because hashCode is called on each directly, even though the constructor
        // checks neither.
        int hashCode = this.barcode.hashCode();
        return this.message.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return ExceptionHelper.buildMessage(new StringBuilder("AlreadyScanned(barcode=").append(this.barcode).append(", message="), this.message, ")");
    }
}
