/*
 * Apollo Mutation.Data wrapper for the remove-drop-trailer response, holding one ScaDropTrailer2,
 * which RemoveDropTrailerMutation declares as its result type. Equality and hashing use only that
 * field.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import com.apollographql.apollo3.api.Mutation;

public final class DataScaDropTrailer implements Mutation.Data {
    public final ScaDropTrailer2 scaDropTrailer;

    public DataScaDropTrailer(ScaDropTrailer2 scaDropTrailer) {
        this.scaDropTrailer = scaDropTrailer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataScaDropTrailer)) {
            return false;
        }
        DataScaDropTrailer that = (DataScaDropTrailer) other;
        if (!ComposeUtils.areNullableEqual(this.scaDropTrailer, that.scaDropTrailer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates directly, so a null scaDropTrailer makes hashCode throw NullPointerException.
        return this.scaDropTrailer.hashCode();
    }

    @Override
    public final String toString() {
        // The label is Data, the same as the other response wrappers, so the printed field name
        // shows which wrapper this is.
        return "Data(scaDropTrailer=" + this.scaDropTrailer + ")";
    }
}
