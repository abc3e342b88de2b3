/*
 * UI state for a failed barcode scan that holds a message. Two instances are equal exactly when
 * their messages are equal, and the hash is the message's hash.
 */
package app.scan.control;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;
public final class BarcodeScanFailure extends ScanUiState {
    public final String message;

    /**
     * No null check is made here, so a null message is accepted but makes hashCode throw
     * NullPointerException.
     */
    public BarcodeScanFailure(String str) {
        this.message = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarcodeScanFailure) || !ComposeUtils.areEqual(this.message, ((BarcodeScanFailure) obj).message)) {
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
        return ExceptionHelper.appendAndClose(new StringBuilder("BarcodeScanFailure(message="), this.message, ")");
    }
}
