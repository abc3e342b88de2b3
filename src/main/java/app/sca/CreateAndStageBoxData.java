/*
 * Top-level Apollo Mutation.Data for the create-and-stage-box response, wrapping one
 * ScaBoxCreateAndStage. Equality and hashing defer to that single field, and toString labels it
 * Data.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import com.apollographql.apollo3.api.Mutation;

public final class CreateAndStageBoxData implements Mutation.Data {
    public final ScaBoxCreateAndStage scaBox;

    public CreateAndStageBoxData(ScaBoxCreateAndStage scaBox) {
        this.scaBox = scaBox;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateAndStageBoxData)) {
            return false;
        }
        CreateAndStageBoxData that = (CreateAndStageBoxData) other;
        if (!ComposeUtils.areNullableEqual(this.scaBox, that.scaBox)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates directly to scaBox, so hashCode requires a non-null scaBox.
        return this.scaBox.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(scaBox=" + this.scaBox + ")";
    }
}
