/*
 * Navigation event holding the id of a batch to open for editing; its equality and hash follow
 * that id.
 */
package app.scan.control;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;
public final class NavigateToEditBatch extends ScanNavigation {
    public final String batchId;

    public NavigateToEditBatch(String batchId) {
        // The id is stored without a null check, so a null id is accepted but then makes hashCode
        // throw NullPointerException.
        this.batchId = batchId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToEditBatch) || !ComposeUtils.areEqual(this.batchId, ((NavigateToEditBatch) obj).batchId)) {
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
        return ExceptionHelper.appendAndClose(new StringBuilder("NavigateToEditBatch(batchId="), this.batchId, ")");
    }
}
