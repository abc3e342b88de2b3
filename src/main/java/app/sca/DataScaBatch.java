/*
 * Apollo Mutation.Data wrapper for the create-batch response, holding one ScaBatch3. equals and
 * hashCode delegate to that field, and toString labels it Data.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import com.apollographql.apollo3.api.Mutation;

public final class DataScaBatch implements Mutation.Data {
    public final ScaBatch3 scaBatch;

    public DataScaBatch(ScaBatch3 scaBatch) {
        this.scaBatch = scaBatch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataScaBatch)) {
            return false;
        }
        DataScaBatch that = (DataScaBatch) other;
        if (!ComposeUtils.areNullableEqual(this.scaBatch, that.scaBatch)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls scaBatch.hashCode() directly, so scaBatch must be non-null for hashing.
        return this.scaBatch.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(scaBatch=" + this.scaBatch + ")";
    }
}
