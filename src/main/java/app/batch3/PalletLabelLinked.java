package app.batch3;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

/**
 * Scan event holding a barcode and its message. Both fields take part in equals and hashCode.
 */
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
        if (!(obj instanceof PalletLabelLinked)) {
            return false;
        }
        PalletLabelLinked palletLabelLinked = (PalletLabelLinked) obj;
        if (!ComposeUtils.areNullableEqual(this.barcode, palletLabelLinked.barcode)) {
            return false;
        }
        return ComposeUtils.areNullableEqual(this.message, palletLabelLinked.message);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * barcode hash + message hash. Equals accepts nulls, but this needs both
        // fields non-null.
        return this.message.hashCode() + (this.barcode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PalletLabelLinked(barcode=");
        sb.append(this.barcode);
        sb.append(", message=");
        return ExceptionHelper.appendTail(sb, this.message, ")");
    }
}
