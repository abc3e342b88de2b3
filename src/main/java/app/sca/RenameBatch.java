/*
 * Pairs a typeName with the Batch3 from the renameBatch selection, and compares, hashes and prints
 * by both fields; ScaBatch4 holds one.
 */
package app.sca;

import app.compose.text.ComposeUtils;

public final class RenameBatch {
    public final Batch3 batch;
    public final String typeName;

    public RenameBatch(String typeName, Batch3 batch3) {
        this.typeName = typeName;
        this.batch = batch3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenameBatch)) {
            return false;
        }
        RenameBatch renameBatch = (RenameBatch) obj;
        return ComposeUtils.areNullableEqual(this.typeName, renameBatch.typeName) && ComposeUtils.areNullableEqual(this.batch, renameBatch.batch);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.typeName.hashCode() * 31;
        Batch3 batch3 = this.batch;
        // Unlike CreatePallet and CreateDropTrailer, the wrapped object may be null here and then
        // contributes 0, leaving just typeName's hash times 31.
        return hashCode + (batch3 == null ? 0 : batch3.hashCode());
    }

    @Override
    public final String toString() {
        return "RenameBatch(__typename=" + this.typeName + ", batch=" + this.batch + ")";
    }
}
