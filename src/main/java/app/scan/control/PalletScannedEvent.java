/*
 * Scan event with a message checked for null in the constructor; it equals another only when the
 * messages match.
 */
package app.scan.control;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;
public final class PalletScannedEvent extends ScanEvent {
    public final String message;

    public PalletScannedEvent(String str) {
        ComposeUtils.checkNotNullParameter("message", str);
        this.message = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PalletScannedEvent) || !ComposeUtils.areEqual(this.message, ((PalletScannedEvent) obj).message)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Printed as PalletScanned(message=...) without the Event suffix. The scan event handler
        // shows this message in a long Toast rather than a snackbar.
        return ExceptionHelper.appendAndClose(new StringBuilder("PalletScanned(message="), this.message, ")");
    }
}
