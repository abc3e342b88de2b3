/*
 * Error state that carries a non-null message. Equality, hash code and string form are all based
 * on that message.
 */
package app.rename;

import app.compose.text.ComposeUtils;

import barcode.plugin.ExceptionHelper;

public final class ErrorState extends RenameBatchState {
    public final String message;

    public ErrorState(String message) {
        ComposeUtils.checkParameterNotNull("message", message);
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState other = (ErrorState) obj;
        // Only the message is compared, so two errors with the same text are equal.
        if (!ComposeUtils.areNullableEqual(this.message, other.message)) {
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
        // For example, a message of "Not found" produces "Error(message=Not found)".
        return ExceptionHelper.appendAndBuild(new StringBuilder("Error(message="), this.message, ")");
    }
}
