/*
 * Mutation result root holding the scaBox payload. equals, hashCode and toString all defer to it,
 * so hashCode needs it to be non-null.
 */
package app.sca;

import com.apollographql.apollo3.api.Mutation;
import app.compose.text.ComposeUtils;

public final class BoxData implements Mutation.Data {
    public final ScaBox scaBox;

    public BoxData(ScaBox scaBox2) {
        this.scaBox = scaBox2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxData)) {
            return false;
        }
        return ComposeUtils.areNullableEqual(this.scaBox, ((BoxData) obj).scaBox);
    }

    public final int hashCode() {
        return this.scaBox.hashCode();
    }

    public final String toString() {
        return "Data(scaBox=" + this.scaBox + ")";
    }
}
