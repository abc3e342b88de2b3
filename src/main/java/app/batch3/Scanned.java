/*
 * A ScanEvent for one scanned barcode. The barcode is checked with
 * ComposeUtils.checkNotNullParameter at construction, equality compares only that string, and
 * hashCode returns the string's own hash, so equal events hash alike.
 */
package app.batch3;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class Scanned extends ScanEvent {
    public final String barcode;

    public Scanned(String str) {
        super();
        ComposeUtils.checkNotNullParameter("barcode", str);
        this.barcode = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Scanned)) {
            return false;
        }
        return ComposeUtils.areNullableEqual(this.barcode, ((Scanned) obj).barcode);
    }

    @Override
    public final int hashCode() {
        return this.barcode.hashCode();
    }

    @Override
    public final String toString() {
        // The output has the form Scanned(barcode=...), with the stored barcode text between the
        // markers.
        return ExceptionHelper.appendTail(new StringBuilder("Scanned(barcode="), this.barcode, ")");
    }
}
