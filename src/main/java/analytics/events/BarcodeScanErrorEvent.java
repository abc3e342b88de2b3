/*
 * Reports a failed barcode scan as "scan_barcode_error" with two parameters, the barcode and the
 * error message. Both fields take part in equals, hashCode and toString.
 */
package analytics.events;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class BarcodeScanErrorEvent extends Event {
    public final String barcode;
    public final String errorMessage;

    public BarcodeScanErrorEvent(String barcode, String errorMessage) {
        // The map gets keys "barcode" and "error_message", so ("123", "timeout") becomes
        // {"barcode": "123", "error_message": "timeout"}.
        super("scan_barcode_error", MapsKt.mapOf(new Pair("barcode", barcode), new Pair("error_message", errorMessage)));
        ComposeUtils.checkParameterNotNull("barcode", barcode);
        this.barcode = barcode;
        this.errorMessage = errorMessage;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BarcodeScanErrorEvent)) {
            return false;
        }
        BarcodeScanErrorEvent that = (BarcodeScanErrorEvent) other;

        String thatBarcode = that.barcode;

        if (!ComposeUtils.areNullableEqual(this.barcode, thatBarcode)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.errorMessage, that.errorMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the two fields with multiplier 31; a null errorMessage contributes 0, so ("A",
        // null) hashes to "A".hashCode() * 31.
        return this.barcode.hashCode() * 31 + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
    }

    public final String toString() {
        // The barcode is appended directly, and the message goes to appendAndClose together with
        // the closing parenthesis.
        return ExceptionHelper.appendAndClose(new StringBuilder("BarcodeScanError(barcode=")
                .append(this.barcode).append(", errorMessage="), this.errorMessage, ")");
    }
}
