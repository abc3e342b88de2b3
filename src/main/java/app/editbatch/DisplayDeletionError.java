/*
 * Event that carries a deletion error message, which may be null. Equality compares the messages
 * with null treated as an ordinary value, so two null-message events are equal.
 */
package app.editbatch;

import app.compose.text.ComposeUtils;

public final class DisplayDeletionError extends EditBatchEvent {

    public final String msg;

    /**
     * msg is stored without a null check, so equals, hashCode and toString all have to accept
     * null.
     */
    public DisplayDeletionError(String msg) {
        this.msg = msg;
    }

    @Override
    public final boolean equals(Object other) {
        if ((this) == other) {
            return true;
        }

        if (!(other instanceof DisplayDeletionError)) {
            return false;
        }

        DisplayDeletionError otherError = (DisplayDeletionError)other;
        if (!ComposeUtils.areNullableEqual(this.msg, otherError.msg)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null message hashes to 0, which keeps two equal null-message events on the same hash.
        if (this.msg == null) {
            return 0;
        }

        return this.msg.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayDeletionError(msg=" + this.msg + ")";
    }
}
