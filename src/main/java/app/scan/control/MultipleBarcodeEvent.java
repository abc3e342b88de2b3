/*
 * Scan event carrying a message checked for null in the constructor, with equality and hash based
 * only on that message.
 */
package app.scan.control;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;
public final class MultipleBarcodeEvent extends ScanEvent {
    public final String message;

    public MultipleBarcodeEvent(String message) {
        ComposeUtils.checkNotNullParameter("message", message);
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultipleBarcodeEvent) || !ComposeUtils.areEqual(this.message, ((MultipleBarcodeEvent) obj).message)) {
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
        // The printed label is MultipleBarcode, without the Event suffix, giving output such as
        // MultipleBarcode(message=two codes).
        return ExceptionHelper.appendAndClose(new StringBuilder("MultipleBarcode(message="), this.message, ")");
    }
}
