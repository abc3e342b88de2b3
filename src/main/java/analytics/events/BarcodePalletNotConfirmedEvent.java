/*
 * Pallet counterpart of the box-not-confirmed event: it reports "scan_barcode_pallet_not_confirm"
 * with the barcode as the only parameter, and equality, hash and text form all depend on that one
 * string.
 */
package analytics.events;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class BarcodePalletNotConfirmedEvent extends Event {
    public final String barcode;

    public BarcodePalletNotConfirmedEvent(String barcode) {
        // The map holds the barcode as given, so "P-1" produces {"barcode": "P-1"}.
        super("scan_barcode_pallet_not_confirm", MapsKt.mapOf(new Pair("barcode", barcode)));
        this.barcode = barcode;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BarcodePalletNotConfirmedEvent)) {
            return false;
        }
        BarcodePalletNotConfirmedEvent that = (BarcodePalletNotConfirmedEvent) other;

        if (!ComposeUtils.areNullableEqual(this.barcode, that.barcode)) {
            return false;
        }
        return true;
    }

    /**
     * The hash uses only barcode, the single field that equals compares.
     */
    public final int hashCode() {
        return this.barcode.hashCode();
    }

    public final String toString() {
        return ExceptionHelper.appendAndClose(
                new StringBuilder("BarcodeScanPalletNotConfirmed(barcode="), this.barcode, ")");
    }
}
