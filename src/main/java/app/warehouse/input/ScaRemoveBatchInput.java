/*
 * Input naming one batch to remove by batchId, which the constructor passes to
 * ComposeUtils.checkParameterNotNull; equals and hashCode depend on batchId alone.
 */
package app.warehouse.input;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class ScaRemoveBatchInput {
    public final String batchId;

    public ScaRemoveBatchInput(String batchId) {
        ComposeUtils.checkParameterNotNull("batchId", batchId);
        this.batchId = batchId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScaRemoveBatchInput) {
            return ComposeUtils.areNullableEqual(this.batchId, ((ScaRemoveBatchInput) obj).batchId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.batchId.hashCode();
    }

    @Override
    public final String toString() {
        // ExceptionHelper.appendAndClose finishes the builder with batchId and a closing
        // parenthesis.
        return ExceptionHelper.appendAndClose(new StringBuilder("ScaRemoveBatchInput(batchId="), this.batchId, ")");
    }
}
