/*
 * Top of the renameBatch response tree as an Apollo Mutation.Data: it holds the scaBatch object, a
 * ScaBatch4, and builds equals, hashCode and toString from it.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import com.apollographql.apollo3.api.Mutation;

public final class ScaBatchData2 implements Mutation.Data {
    public final ScaBatch4 scaBatch;

    public ScaBatchData2(ScaBatch4 scaBatch) {
        this.scaBatch = scaBatch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaBatchData2)) {
            return false;
        }
        return ComposeUtils.areNullableEqual(this.scaBatch, ((ScaBatchData2) obj).scaBatch);
    }

    @Override
    public final int hashCode() {
        // scaBatch must be non-null here, unlike the null-tolerant hashCode of ScaReportData2.
        return this.scaBatch.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(scaBatch=" + this.scaBatch + ")";
    }
}
