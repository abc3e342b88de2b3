/*
 * Immutable NavigationAction holding one batchId string. equals relies on
 * ComposeUtils.areNullableEqual over that id, and hashCode returns the id's own hash.
 */
package app.batch2;

import app.compose.text.ComposeUtils;

import barcode.plugin.ExceptionHelper;

public final class NavigateToTrailerNumberInput extends NavigationAction {
    public final String batchId;

    public NavigateToTrailerNumberInput(String str) {
        super();
        // The id is checked with ComposeUtils.checkParameterNotNull, and hashCode later calls
        // batchId.hashCode() directly.
        ComposeUtils.checkParameterNotNull("batchId", str);
        this.batchId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToTrailerNumberInput) || !ComposeUtils.areNullableEqual(this.batchId, ((NavigateToTrailerNumberInput) obj).batchId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.batchId.hashCode();
    }

    @Override
    public final String toString() {
        return ExceptionHelper.buildToString(new StringBuilder("NavigateToTrailerNumberInput(batchId="), this.batchId, ")");
    }
}
