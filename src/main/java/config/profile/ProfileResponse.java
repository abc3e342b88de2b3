package config.profile;

import android.content.Intent;

import app.compose.text.ComposeUtils;

import errors.ErrorCode;

/**
 * Contains the result of the action.
 *
 * @property isExecuted is action executed successfully.
 * @property errorCode  an optional error code.
 * @property intent     data, attached to the response.
 */
public final class ProfileResponse implements Result {
    /**
     * Creates new instance of {@link ProfileResponse} with provided params.
     *
     * @param isExecuted execution state.
     * @param errorCode  an optional error code.
     * @param intent     data, attached to the response.
     */
    public ProfileResponse(boolean isExecuted, ErrorCode errorCode, Intent intent) {
        // Intent is required and rejected when null; errorCode may be null.
        ComposeUtils.checkParameterNotNull("intent", intent);
        this.isExecuted = isExecuted;
        this.errorCode = errorCode;
        this.intent = intent;
    }

    public final boolean isExecuted;

    /**
     * @returns whether the operation was performed.
     */
    @Override
    public final boolean isExecuted() {
        return isExecuted;
    }
    public final ErrorCode errorCode;
    public final Intent intent;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so only another ProfileResponse can be equal, even if another
        // response type holds the same fields.
        if (!(other instanceof ProfileResponse)) return false;
        ProfileResponse other0 = (ProfileResponse) other;
        return (isExecuted == other0.isExecuted) && (ComposeUtils.areNullableEqual(this.errorCode, other0.errorCode)) && (ComposeUtils.areNullableEqual(this.intent, other0.intent));
    }

    @Override
    public final int hashCode() {
        // Example: executed, error code hash e, intent hash h gives (1 * 31 + e) * 31 + h.
        int result = isExecuted ? 1 : 0;
        result = result * 31 + (errorCode != null ? errorCode.hashCode() : 0);
        return result * 31 + (intent != null ? intent.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The prefix is "Response", not the class name, so every response type prints alike.
        return "Response(isExecuted=" + isExecuted + ", errorCode=" + errorCode + ", intent=" + intent + ")";
    }
}
