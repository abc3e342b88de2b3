/*
 * Pairs a type name with the batch connection from a find-all-batches result, and compares, hashes
 * and prints both fields.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FindAllBatches {
    public final String typename;
    public final BatchConnection batchConnection;

    public FindAllBatches(String typename, @NotNull BatchConnection batchConnection) {
        this.typename = typename;
        this.batchConnection = batchConnection;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        boolean z = true;
        // The same object returns true at once. Otherwise the other object must be a
        // FindAllBatches whose typename and then batchConnection are equal.
        if (this != obj) {
            if (!(obj instanceof FindAllBatches)) {
                return false;
            }
            FindAllBatches findAllBatches = (FindAllBatches) obj;
            boolean z2 = false;
            if (!ComposeUtils.areEqual(this.typename, findAllBatches.typename)) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.batchConnection, findAllBatches.batchConnection)) {
                z = false;
            }
            if (z) {
                z2 = true;
            }
            return z2;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: typename hash 2 and connection hash 7 give 2*31+7 = 69. Both fields must be
        // non-null here.
        int result2 = this.typename.hashCode() * 31;
        return this.batchConnection.hashCode() + result2;
    }

    @NotNull
    public final String toString() {
        return "FindAllBatches(__typename=" + this.typename + ", batchConnection=" + this.batchConnection + ")";
    }

}
