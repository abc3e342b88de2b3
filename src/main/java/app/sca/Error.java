/*
 * Immutable error entry carrying a typename, a PoStageErrorCode and an optional message. equals
 * checks typename and message through areNullableEqual and code by identity. hashCode combines the
 * three fields in that order, and toString prints them.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import app.warehouse.input.PoStageErrorCode;
import barcode.plugin.ExceptionHelper;

public final class Error {
    public final String typename;
    public final PoStageErrorCode code;
    public final String message;

    public Error(String typename, PoStageErrorCode code, String message) {
        this.typename = typename;
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Error)) {
            return false;
        }
        Error that = (Error) other;
        if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
        }
        // Compared with != rather than equals, so two codes match only when they are the same
        // instance.
        if (this.code != that.code) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // typename and code are both dereferenced and must be non-null, while a null message adds
        // 0. For example, a typename hash of 1 and a code hash of 2 give (2 + 31) * 31 = 1023.
        int hashCode = (this.code.hashCode() + (this.typename.hashCode() * 31)) * 31;
        String str = this.message;

        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(__typename=").append(this.typename).append(", code=");
        sb.append(this.code);
        sb.append(", message=");

        return ExceptionHelper.appendAndToString(sb, this.message, ")");
    }
}
