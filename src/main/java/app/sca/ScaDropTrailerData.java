/*
 * Root Mutation.Data for the createDropTrailer response, as named by CreateDropTrailerMutation's
 * type parameter; it holds the ScaDropTrailer3 object and builds equals, hashCode and toString
 * from it.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import com.apollographql.apollo3.api.Mutation;

public final class ScaDropTrailerData implements Mutation.Data {
    public final ScaDropTrailer3 scaDropTrailer;

    public ScaDropTrailerData(ScaDropTrailer3 scaDropTrailer3) {
        this.scaDropTrailer = scaDropTrailer3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaDropTrailerData)) {
            return false;
        }
        return ComposeUtils.areNullableEqual(this.scaDropTrailer, ((ScaDropTrailerData) obj).scaDropTrailer);
    }

    @Override
    public final int hashCode() {
        // scaDropTrailer must be non-null, since it is dereferenced here.
        return this.scaDropTrailer.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(scaDropTrailer=" + this.scaDropTrailer + ")";
    }
}
