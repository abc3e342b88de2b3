/*
 * Scan event for an error that holds a message and is compared by it; the scan event handler shows
 * the message in a snackbar.
 */
package app.scan.control;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;
public final class ScanErrorEvent extends ScanEvent {
    public final String message;

    public ScanErrorEvent(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanErrorEvent) || !ComposeUtils.areEqual(this.message, ((ScanErrorEvent) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Printed as Error(message=...), not under the class name. The message is not checked for
        // null, so a null is stored and fails only in hashCode.
        return ExceptionHelper.appendAndClose(new StringBuilder("Error(message="), this.message, ")");
    }
}
