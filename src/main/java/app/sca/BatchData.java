/*
 * Wraps a single scaBatch result as the Apollo Query.Data of a query. Equality, hashing and the
 * "Data(...)" text all come from that one field.
 */
package app.sca;

import com.apollographql.apollo3.api.Query;
import app.compose.text.ComposeUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BatchData implements Query.Data {
    public final ScaBatch scaBatch;

    public BatchData(@NotNull ScaBatch scaBatch) {
        this.scaBatch = scaBatch;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BatchData)) {
            return false;
        }
        BatchData other = (BatchData) o;
        if (!ComposeUtils.areEqual(this.scaBatch, other.scaBatch)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns scaBatch's own hash unchanged, so a null scaBatch makes this throw
        // NullPointerException even though the constructor stores any reference.
        return this.scaBatch.hashCode();
    }

    @NotNull
    @Override
    public final String toString() {
        return "Data(scaBatch=" + this.scaBatch + ")";
    }
}
