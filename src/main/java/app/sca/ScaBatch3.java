/*
 * Immutable wrapper nesting a CreateBatch under its typename, sitting between DataScaBatch and the
 * create-batch result. equals compares both fields through areNullableEqual, and hashCode adds
 * createBatch's hash to typename's hash times 31.
 */
package app.sca;

import app.compose.text.ComposeUtils;

public final class ScaBatch3 {
    public final String typename;
    public final CreateBatch createBatch;

    public ScaBatch3(String typename, CreateBatch createBatch) {
        this.typename = typename;
        this.createBatch = createBatch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScaBatch3)) {
            return false;
        }
        ScaBatch3 that = (ScaBatch3) other;
        if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.createBatch, that.createBatch)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.createBatch.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints under the label ScaBatch, the same label ScaBatchRemoveBatch uses, so the field
        // name shown tells the two apart.
        return "ScaBatch(__typename=" + this.typename + ", createBatch=" + this.createBatch + ")";
    }
}
