/*
 * GraphQL wrapper object holding its typename and the findAllBatches result under it.
 */
package app.sca;

import app.compose.text.ComposeUtils;

public final class ScaBatch {
    public final String typename;

    public final FindAllBatches findAllBatches;

    public ScaBatch(String str, FindAllBatches findAllBatches2) {
        this.typename = str;
        this.findAllBatches = findAllBatches2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaBatch)) {
            return false;
        }
        ScaBatch scaBatch = (ScaBatch) obj;
        return ComposeUtils.areNullableEqual(this.typename, scaBatch.typename) && ComposeUtils.areNullableEqual(this.findAllBatches, scaBatch.findAllBatches);
    }

    public final int hashCode() {
        // Both fields must be non-null. For example, a typename hash of 2 and a findAllBatches
        // hash of 5 give 2*31+5 = 67.
        return this.findAllBatches.hashCode() + (this.typename.hashCode() * 31);
    }

    public final String toString() {
        return "ScaBatch(__typename=" + this.typename + ", findAllBatches=" + this.findAllBatches + ")";
    }
}
