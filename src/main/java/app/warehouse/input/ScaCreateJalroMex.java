/*
 * Input holding an optional trailerNumber and a required list boxesToMoveToThisDropTrailer; only
 * the list goes through ComposeUtils.checkParameterNotNull. Equality and hashing use both fields,
 * so two inputs with the same boxes but different trailer numbers are not equal.
 */
package app.warehouse.input;

import com.apollographql.apollo3.api.Optional;

import java.util.List;

import app.compose.text.ComposeUtils;

public final class ScaCreateJalroMex {
    public final List boxesToMoveToThisDropTrailer;
    public final Optional trailerNumber;

    public ScaCreateJalroMex(Optional trailerNumber, List boxesToMoveToThisDropTrailer) {
        ComposeUtils.checkParameterNotNull("boxesToMoveToThisDropTrailer", boxesToMoveToThisDropTrailer);
        this.trailerNumber = trailerNumber;
        // The caller's list is stored by reference, so changes the caller makes to it later also
        // change this input's equals and hashCode results.
        this.boxesToMoveToThisDropTrailer = boxesToMoveToThisDropTrailer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaCreateJalroMex)) {
            return false;
        }
        ScaCreateJalroMex scaCreateJalroMex = (ScaCreateJalroMex) obj;
        return ComposeUtils.areNullableEqual(this.trailerNumber, scaCreateJalroMex.trailerNumber) && ComposeUtils.areNullableEqual(this.boxesToMoveToThisDropTrailer, scaCreateJalroMex.boxesToMoveToThisDropTrailer);
    }

    @Override
    public final int hashCode() {
        // Example: trailerNumber hash 2 and list hash 5 give 2*31 + 5 = 67; trailerNumber must be
        // non-null here.
        return this.boxesToMoveToThisDropTrailer.hashCode() + (this.trailerNumber.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ScaCreateJalroMex(trailerNumber=" + this.trailerNumber + ", boxesToMoveToThisDropTrailer=" + this.boxesToMoveToThisDropTrailer + ")";
    }
}
