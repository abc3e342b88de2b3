/*
 * Report state for a failure. It holds one message that is null-checked on construction and alone
 * decides equality and hashing.
 */
package app.batch3;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class FailureState extends ReportState {
    public final String message;

    public FailureState(String str) {
        ComposeUtils.checkParameterNotNull("message", str);
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureState)) {
            return false;
        }
        FailureState errorState = (FailureState) obj;
        return ComposeUtils.areNullableEqual(this.message, errorState.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Error(message=...), the same text ErrorState produces, so the two cannot be
        // told apart by toString output alone.
        return ExceptionHelper.buildMessage(new StringBuilder("Error(message="), this.message, ")");
    }
}
