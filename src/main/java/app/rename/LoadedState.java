/*
 * Loaded state that holds the batch title, which must not be null, and an optional carrier name.
 * Equality and hash code use both fields.
 */
package app.rename;

import app.compose.text.ComposeUtils;

import barcode.plugin.ExceptionHelper;

public final class LoadedState extends RenameBatchState {
    public final String carrierName;
    public final String title;

    public LoadedState(String title, String carrierName) {
        ComposeUtils.checkParameterNotNull("title", title);
        this.title = title;
        this.carrierName = carrierName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedState)) {
            return false;
        }
        LoadedState other = (LoadedState) obj;
        String str = other.title;
        if (!ComposeUtils.areNullableEqual(this.title, str)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.carrierName, other.carrierName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is title.hashCode() times 31 plus the carrier's hash, or plus 0 when the
        // carrier is null.
        int result = this.title.hashCode() * 31;
        String str = this.carrierName;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Loaded(title=");
        sb.append(this.title);
        sb.append(", carrierName=");
        // For example, title "A" and carrier "B" produce "Loaded(title=A, carrierName=B)".
        return ExceptionHelper.appendAndBuild(sb, this.carrierName, ")");
    }
}
