/*
 * A ScanEvent value carrying a barcode and a message. Both fields may be null. equals compares
 * them with ComposeUtils.areNullableEqual, and hashCode uses Objects.hashCode, so null fields are
 * handled the same way by both.
 */
package app.batch3;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class PalletLabelLinked extends ScanEvent {
    public final String barcode;
    public final String message;

    public PalletLabelLinked(String str, String str2) {
        this.barcode = str;
        this.message = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Subclass instances would also pass this check, but the class is final, so only another
        // PalletLabelLinked matches.
        if (!(obj instanceof PalletLabelLinked)) {
            return false;
        }
        PalletLabelLinked palletLabelLinked = (PalletLabelLinked) obj;
        // The barcode is compared first, so the message check runs only when the barcodes match.
        if (!ComposeUtils.areNullableEqual(this.barcode, palletLabelLinked.barcode)) {
            return false;
        }
        return ComposeUtils.areNullableEqual(this.message, palletLabelLinked.message);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * barcode hash + message hash. Like equals, this accepts null fields
        // (a null field hashes to 0).
        return java.util.Objects.hashCode(this.message) + (java.util.Objects.hashCode(this.barcode) * 31);
    }

    @Override
    public final String toString() {
        // The output has the form PalletLabelLinked(barcode=..., message=...), and a null field
        // prints as null.
        StringBuilder sb = new StringBuilder("PalletLabelLinked(barcode=");
        sb.append(this.barcode);
        sb.append(", message=");
        return ExceptionHelper.appendTail(sb, this.message, ")");
    }
}
