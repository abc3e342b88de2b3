/*
 * Scan event carrying one mutable batchId; equals, hashCode and toString depend on that field
 * alone.
 */
package app.batch3;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class BatchCreated extends ScanEvent {
    /**
     * No constructor sets this, so it is null until assigned; hashCode calls batchId.hashCode()
     * directly and needs it set first.
     */
    public String batchId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatchCreated)) {
            return false;
        }
        BatchCreated batchCreated = (BatchCreated) obj;
        return ComposeUtils.areNullableEqual(this.batchId, batchCreated.batchId);
    }

    @Override
    public final int hashCode() {
        return this.batchId.hashCode();
    }

    @Override
    public final String toString() {
        return ExceptionHelper.buildMessage(new StringBuilder("BatchCreated(batchId="), this.batchId, ")");
    }
}
