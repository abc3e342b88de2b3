/*
 * Immutable create-batch result holding its typename and the created Batch2, which may be null.
 * equals compares both fields through areNullableEqual, and toString prints both.
 */
package app.sca;

import app.compose.text.ComposeUtils;

public final class CreateBatch {
    public final String typename;
    public final Batch2 batch;

    public CreateBatch(String typename, Batch2 batch) {
        this.typename = typename;
        this.batch = batch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateBatch)) {
            return false;
        }
        CreateBatch that = (CreateBatch) other;
        if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.batch, that.batch)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null batch adds 0, leaving typename's hash times 31; for example, typename "A" (65)
        // with no batch gives 2015. typename must be non-null.
        int i = 0;
        int hashCode = this.typename.hashCode() * 31;
        Batch2 batch = this.batch;
        if (batch != null) {
            i = batch.hashCode();
        }

        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "CreateBatch(__typename=" + this.typename + ", batch=" + this.batch + ")";
    }
}
