/*
 * Apollo Mutation.Data wrapper holding a single ScaRemovePallet in the field scaPallet. equals
 * compares that field through areNullableEqual, hashCode delegates to it, and toString prints it
 * labelled Data.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import com.apollographql.apollo3.api.Mutation;

public final class DataScaPallet implements Mutation.Data {
    public final ScaRemovePallet scaPallet;

    public DataScaPallet(ScaRemovePallet scaPallet) {
        this.scaPallet = scaPallet;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataScaPallet)) {
            return false;
        }
        DataScaPallet that = (DataScaPallet) other;
        if (!ComposeUtils.areNullableEqual(this.scaPallet, that.scaPallet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences scaPallet, so it must be non-null when hashed.
        return this.scaPallet.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(scaPallet=" + this.scaPallet + ")";
    }
}
