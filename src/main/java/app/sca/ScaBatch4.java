/*
 * Wraps the RenameBatch result with its typeName at the scaBatch level of the renameBatch
 * response; ScaBatchData2 holds one, and it prints with the label ScaBatch.
 */
package app.sca;

import app.compose.text.ComposeUtils;

public final class ScaBatch4 {
    public final RenameBatch renameBatch;
    public final String typeName;

    public ScaBatch4(String typeName, RenameBatch renameBatch) {
        this.typeName = typeName;
        this.renameBatch = renameBatch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaBatch4)) {
            return false;
        }
        ScaBatch4 scaBatch4 = (ScaBatch4) obj;
        return ComposeUtils.areNullableEqual(this.typeName, scaBatch4.typeName) && ComposeUtils.areNullableEqual(this.renameBatch, scaBatch4.renameBatch);
    }

    @Override
    public final int hashCode() {
        // renameBatch and typeName are both dereferenced, so neither may be null when hashing.
        return this.renameBatch.hashCode() + (this.typeName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ScaBatch(__typename=" + this.typeName + ", renameBatch=" + this.renameBatch + ")";
    }
}
