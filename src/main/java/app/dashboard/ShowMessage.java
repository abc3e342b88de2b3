/*
 * A dashboard event carrying a message string that is checked non-null at construction. Equality,
 * hashing and the text are all based on that string.
 */
package app.dashboard;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class ShowMessage extends DashboardEvent {
    public final String message;

    public ShowMessage(String message) {
        super();
        // The check runs before the field is assigned, so a null message is never stored and
        // hashCode can dereference it.
        ComposeUtils.checkParameterNotNull("message", message);
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowMessage)) {
            return false;
        }
        ShowMessage other = (ShowMessage) o;
        // Two events are equal exactly when their message strings compare equal.
        if (!ComposeUtils.areNullableEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        // The text puts the message between a fixed prefix and a closing parenthesis.
        return ExceptionHelper.appendWithSuffix(new java.lang.StringBuilder("Message(message="), message, ")");
    }
}
