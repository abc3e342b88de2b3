/*
 * Mutation result root that wraps the scaDropTrailer payload; its type appears as the generic
 * argument of SetTrailerNumberMutation. Equality and hashing use that single field, which must be
 * non-null for hashCode.
 */
package app.sca;

import com.apollographql.apollo3.api.Mutation;
import app.compose.text.ComposeUtils;

public final class DropTrailerData implements Mutation.Data {
    public final ScaDropTrailer scaDropTrailer;

    public DropTrailerData(ScaDropTrailer scaDropTrailer2) {
        this.scaDropTrailer = scaDropTrailer2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropTrailerData)) {
            return false;
        }
        return ComposeUtils.areNullableEqual(this.scaDropTrailer, ((DropTrailerData) obj).scaDropTrailer);
    }

    public final int hashCode() {
        return this.scaDropTrailer.hashCode();
    }

    public final String toString() {
        return "Data(scaDropTrailer=" + this.scaDropTrailer + ")";
    }
}
