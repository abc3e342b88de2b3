/*
 * Event "scan_barcode_multiple" for a scan that found several barcodes, split into those inside
 * and those only touching. Only the combined count is sent as a parameter, while both lists are
 * kept for equality, hashing and the text form.
 */
package analytics.events;

import app.compose.text.ComposeUtils;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import java.util.List;

public final class BarcodeScanMultipleEvent extends Event {
    public final List inside;
    public final List onlyTouching;

    public BarcodeScanMultipleEvent(List inside, List onlyTouching) {
        // number_of_barcodes is the sum of both list sizes, so 2 inside and 1 touching sends 3.
        super("scan_barcode_multiple", MapsKt.mapOf(
                new Pair("number_of_barcodes", onlyTouching.size() + inside.size())));
        ComposeUtils.checkParameterNotNull("inside", inside);
        ComposeUtils.checkParameterNotNull("onlyTouching", onlyTouching);
        this.inside = inside;
        this.onlyTouching = onlyTouching;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BarcodeScanMultipleEvent)) {
            return false;
        }
        BarcodeScanMultipleEvent that = (BarcodeScanMultipleEvent) other;

        List thatInside = that.inside;

        if (!ComposeUtils.areNullableEqual(this.inside, thatInside)) {
            return false;
        }

        if (!ComposeUtils.areNullableEqual(this.onlyTouching, that.onlyTouching)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-based combination of the two list hashes, inside first, in the same order
        // that equals checks them.
        return this.inside.hashCode() * 31 + this.onlyTouching.hashCode();
    }

    public final String toString() {
        return "BarcodeScanMultiple(inside=" + this.inside + ", onlyTouching=" + this.onlyTouching
                + ")";
    }
}
