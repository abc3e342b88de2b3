/*
 * Carries a text message; rendering shows it in the message container and hides the options and
 * loading indicator.
 */
package app.batch2;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class MessageState extends DashboardItemState {

    public final String message;

    public MessageState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageState)) {
            return false;
        }
        MessageState other = (MessageState) o;
        // Null-aware comparison, so two instances with null messages are equal, matching the 0
        // hash for null.
        if (!ComposeUtils.areNullableEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public final String toString() {
        return ExceptionHelper.appendWithSuffix(new StringBuilder("Success(message="), message, ")");
    }
}
