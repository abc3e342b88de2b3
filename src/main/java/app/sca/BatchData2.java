/*
 * Query result root that wraps the single scaBatch object. equals and hashCode both rely on that
 * one field, and hashCode throws if it is null.
 */
package app.sca;

import com.apollographql.apollo3.api.Query;
import app.compose.text.ComposeUtils;

public final class BatchData2 implements Query.Data {
    public final ScaBatch2 scaBatch;

    public BatchData2(ScaBatch2 scaBatch2) {
        this.scaBatch = scaBatch2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatchData2)) {
            return false;
        }
        return ComposeUtils.areNullableEqual(this.scaBatch, ((BatchData2) obj).scaBatch);
    }

    public final int hashCode() {
        return this.scaBatch.hashCode();
    }

    public final String toString() {
        return "Data(scaBatch=" + this.scaBatch + ")";
    }
}
