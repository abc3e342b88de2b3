/*
 * Immutable wrapper nesting a RemoveBatchData under its typename. equals compares both fields
 * through areNullableEqual, and hashCode adds removeBatch's hash to typename's hash times 31.
 * toString prints both under the label ScaBatch.
 */
package app.sca;

import app.compose.text.ComposeUtils;

public final class ScaBatchRemoveBatch {
    public final String typename;
    public final RemoveBatchData removeBatch;

    public ScaBatchRemoveBatch(String typename, RemoveBatchData removeBatch) {
        this.typename = typename;
        this.removeBatch = removeBatch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScaBatchRemoveBatch)) {
            return false;
        }
        ScaBatchRemoveBatch that = (ScaBatchRemoveBatch) other;
        if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.removeBatch, that.removeBatch)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so neither may be null. For example, a typename hash of 1
        // and a removeBatch hash of 5 give 31 + 5 = 36.
        return this.removeBatch.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ScaBatch(__typename=" + this.typename + ", removeBatch=" + this.removeBatch + ")";
    }
}
