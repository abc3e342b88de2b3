/*
 * BarcodeResult case holding a single barcode string, compared by value: equal strings give equal
 * objects and equal hashes.
 */
package app.batch3;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class IntendedBarcode extends BarcodeResult {
    public final String barcode;

    public IntendedBarcode(String barcode) {
        // hashCode calls barcode.hashCode() unguarded, so it depends on this check keeping null
        // out of the field.
        ComposeUtils.checkNotNullParameter("barcode", barcode);
        this.barcode = barcode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Other BarcodeResult cases never compare equal, since this class is final and checked by
        // instanceof.
        if (!(obj instanceof IntendedBarcode)) {
            return false;
        }
        IntendedBarcode intendedBarcode = (IntendedBarcode) obj;
        return ComposeUtils.areEqual(this.barcode, intendedBarcode.barcode);
    }

    @Override
    public final int hashCode() {
        return this.barcode.hashCode();
    }

    @Override
    public final String toString() {
        return ExceptionHelper.appendAndBuild(new StringBuilder("IntendedBarcode(barcode="), this.barcode, ")");
    }
}
