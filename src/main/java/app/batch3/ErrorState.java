/*
 * UI state carrying a non-null error message. Two instances are equal when their messages are
 * equal, and the hash is the message's own hash.
 */
package app.batch3;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class ErrorState extends UiState {
    public final String message;

    public ErrorState(String str) {
        ComposeUtils.checkParameterNotNull("message", str);
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        return ComposeUtils.areNullableEqual(this.message, errorState.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // The text form uses the label Error rather than the class name, giving for example
        // Error(message=timeout).
        return ExceptionHelper.buildMessage(new StringBuilder("Error(message="), this.message, ")");
    }
}
