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
public final class ScannerStatusResponse implements Result {
    /**
     * Creates new instance of {@link ScannerStatusResponse} with provided params.
     *
     * @param isExecuted execution state.
     * @param errorCode  an optional error code.
     * @param intent     data, attached to the response.
     */
    public ScannerStatusResponse(boolean isExecuted, ErrorCode errorCode, Intent intent) {
        // Intent must be non-null, because the status is read from it below.
        ComposeUtils.checkParameterNotNull("intent", intent);
        this.isExecuted = isExecuted;
        this.errorCode = errorCode;
        this.intent = intent;
        // The status comes from the extra keyed by GET_SCANNER_STATUS.resultAction and is not
        // stored; read it from intent again when needed.
        String status = intent.getStringExtra(DataWedgeCommand.GET_SCANNER_STATUS.resultAction);
        // A missing status extra throws IllegalStateException, so every constructed response
        // carries one.
        if (status == null) {
            throw new IllegalStateException("Scanner status result not found");
        } else {
            // Exact, case-sensitive match against the five known states; any other value throws,
            // with the value in the message.
            boolean isUnknown = !(ComposeUtils.areNullableEqual(status, "WAITING")) && !(ComposeUtils.areNullableEqual(status, "SCANNING")) && !(ComposeUtils.areNullableEqual(status, "DISABLED")) && !(ComposeUtils.areNullableEqual(status, "CONNECTED")) && !(ComposeUtils.areNullableEqual(status, "DISCONNECTED"));
            if (isUnknown) {
                throw new IllegalStateException("Unknown scanner status ".concat(status));
            }
        }
    }

    public final boolean isExecuted;

    /**
     * @returns whether the operation was performed.
     */
    @Override
    public final boolean isExecuted() {
        return this.isExecuted;
    }
    public final ErrorCode errorCode;
    public final Intent intent;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScannerStatusResponse)) return false;
        ScannerStatusResponse other0 = (ScannerStatusResponse) other;
        // Equality covers isExecuted, errorCode and intent; the status exists only inside intent.
        return (isExecuted == other0.isExecuted) && (ComposeUtils.areNullableEqual(errorCode, other0.errorCode)) && (ComposeUtils.areNullableEqual(intent, other0.intent));
    }


    @Override
    public final int hashCode() {
        int result = this.isExecuted ? 1 : 0;
        result = result * 31 + (this.errorCode != null ? this.errorCode.hashCode() : 0);
        return result * 31 + (this.intent != null ? this.intent.hashCode() : 0);
    }


    @Override
    public final String toString() {
        // The prefix is "Response", not the class name, so every response type prints alike.
        return "Response(isExecuted=" + this.isExecuted + ", errorCode=" + this.errorCode + ", intent=" + this.intent + ")";
    }
}
