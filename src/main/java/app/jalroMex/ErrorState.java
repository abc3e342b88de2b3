/*
 * Dialog state carrying a non-null error message; two instances are equal, and hash alike, exactly
 * when their messages match.
 */
package app.jalroMex;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class ErrorState extends DropTrailerState {
    public final String message;

    public ErrorState(String str) {
        // Rejecting null here lets equals and hashCode call message methods without a null check.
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
        return ComposeUtils.areNullableEqual(this.message, ((ErrorState) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return ExceptionHelper.finish(new StringBuilder("Error(message="), this.message, ")");
    }
}
