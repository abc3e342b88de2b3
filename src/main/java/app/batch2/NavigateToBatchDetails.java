/*
 * Immutable NavigationAction holding one batchId string. Equality goes through
 * ComposeUtils.areNullableEqual on batchId, and the hash is batchId's own hash.
 */
package app.batch2;

import app.compose.text.ComposeUtils;

import barcode.plugin.ExceptionHelper;

public final class NavigateToBatchDetails extends NavigationAction {
    public final String batchId;

    public NavigateToBatchDetails(String str) {
        super();
        // The id is passed to ComposeUtils.checkParameterNotNull before it is stored, and hashCode
        // later calls batchId.hashCode() directly.
        ComposeUtils.checkParameterNotNull("batchId", str);
        this.batchId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToBatchDetails) || !ComposeUtils.areNullableEqual(this.batchId, ((NavigateToBatchDetails) obj).batchId)) {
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
        return ExceptionHelper.buildToString(new StringBuilder("NavigateToDetails(batchId="), this.batchId, ")");
    }
}
