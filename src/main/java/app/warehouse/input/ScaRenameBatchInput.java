/*
 * Input pairing a batchId with the newName to give that batch; the constructor checks batchId
 * first, then newName, with ComposeUtils.checkParameterNotNull. equals, hashCode and toString use
 * both strings.
 */
package app.warehouse.input;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class ScaRenameBatchInput {
    public final String batchId;
    public final String newName;

    public ScaRenameBatchInput(String batchId, String newName) {
        ComposeUtils.checkParameterNotNull("batchId", batchId);
        ComposeUtils.checkParameterNotNull("newName", newName);
        this.batchId = batchId;
        this.newName = newName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaRenameBatchInput)) {
            return false;
        }
        ScaRenameBatchInput scaRenameBatchInput = (ScaRenameBatchInput) obj;
        return ComposeUtils.areNullableEqual(this.batchId, scaRenameBatchInput.batchId) && ComposeUtils.areNullableEqual(this.newName, scaRenameBatchInput.newName);
    }

    @Override
    public final int hashCode() {
        // batchId is weighted by 31, so swapping the values usually changes the hash: hashes 2 and
        // 5 give 2*31+5 = 67, swapped 5*31+2 = 157.
        return this.newName.hashCode() + (this.batchId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // batchId and the newName label are appended directly, and ExceptionHelper.appendAndClose
        // adds the last value and the parenthesis.
        return ExceptionHelper.appendAndClose(new StringBuilder("ScaRenameBatchInput(batchId=").append(this.batchId).append(", newName="), this.newName, ")");
    }
}
