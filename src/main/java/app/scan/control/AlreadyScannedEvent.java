/*
 * Scan event that carries a message checked for null in the constructor; its equality and hash
 * depend only on that message.
 */
package app.scan.control;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;
public final class AlreadyScannedEvent extends ScanEvent {
    public final String message;

    public AlreadyScannedEvent(String message) {
        // The message is passed to ComposeUtils.checkNotNullParameter before it is stored.
        ComposeUtils.checkNotNullParameter("message", message);
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another AlreadyScannedEvent with an equal message matches; an AlreadyScanned alert
        // holding the same text is still unequal.
        if (!(obj instanceof AlreadyScannedEvent) || !ComposeUtils.areEqual(this.message, ((AlreadyScannedEvent) obj).message)) {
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
        // The printed label is AlreadyScanned, not the class name, so the output looks the same as
        // the AlreadyScanned alert's, e.g. AlreadyScanned(message=x).
        return ExceptionHelper.appendAndClose(new StringBuilder("AlreadyScanned(message="), this.message, ")");
    }
}
