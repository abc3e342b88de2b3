/*
 * An alert-type UI state (a ScanAlert) that carries one message string and is compared, hashed and
 * printed by that message alone.
 */
package app.scan.control;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;
public final class AlreadyScanned extends ScanAlert {
    public final String message;

    /**
     * The message is stored without a null check, and hashCode calls message.hashCode(), so a null
     * message throws NullPointerException only when the alert is hashed.
     */
    public AlreadyScanned(String str) {
        this.message = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The result is false for any other type, including null, or for a different message as
        // judged by ComposeUtils.areEqual.
        if (!(obj instanceof AlreadyScanned) || !ComposeUtils.areEqual(this.message, ((AlreadyScanned) obj).message)) {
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
        return ExceptionHelper.appendAndClose(new StringBuilder("AlreadyScanned(message="), this.message, ")");
    }
}
