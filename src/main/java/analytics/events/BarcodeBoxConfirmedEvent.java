/*
 * Analytics event sent as "scan_barcode_box_confirm" with the orientation's label as its only
 * parameter. Equality and hash depend only on the orientation.
 */
package analytics.events;

import app.compose.text.ComposeUtils;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class BarcodeBoxConfirmedEvent extends Event {
    public final Orientation orientation;

    public BarcodeBoxConfirmedEvent(Orientation orientation) {
        // The params map is built from orientation.label, so PORTRAIT yields {"orientation":
        // "Portrait"}.
        super("scan_barcode_box_confirm", MapsKt.mapOf(new Pair("orientation", orientation.label)));
        ComposeUtils.checkParameterNotNull("orientation", orientation);
        this.orientation = orientation;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BarcodeBoxConfirmedEvent)) {
            return false;
        }
        BarcodeBoxConfirmedEvent that = (BarcodeBoxConfirmedEvent)other;

        // Enum constants are singletons, so reference comparison is enough here.
        return this.orientation == that.orientation;
    }

    public final int hashCode() {
        return this.orientation.hashCode();
    }

    public final String toString() {
        return "BarcodeScanBoxConfirmed(orientation=" + this.orientation + ")";
    }
}
