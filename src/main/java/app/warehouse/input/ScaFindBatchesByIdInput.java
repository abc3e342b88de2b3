/*
 * Input carrying a required list of batch ids, checked by ComposeUtils.checkParameterNotNull in
 * the constructor; equality, hashing and text form all delegate to that list.
 */
package app.warehouse.input;

import java.util.List;

import app.compose.text.ComposeUtils;

public final class ScaFindBatchesByIdInput {
    public final List batchIds;

    public ScaFindBatchesByIdInput(List batchIds) {
        ComposeUtils.checkParameterNotNull("batchIds", batchIds);
        // The list is stored by reference, so later changes to it by the caller show here too.
        this.batchIds = batchIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScaFindBatchesByIdInput) {
            return ComposeUtils.areNullableEqual(this.batchIds, ((ScaFindBatchesByIdInput) obj).batchIds);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the list's own hash, consistent with equals comparing the lists.
        return this.batchIds.hashCode();
    }

    @Override
    public final String toString() {
        return "ScaFindBatchesByIdInput(batchIds=" + this.batchIds + ")";
    }
}
