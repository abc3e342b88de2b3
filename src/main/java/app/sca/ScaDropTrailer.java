/*
 * Wrapper holding the typename and the setTrailerNumber result that DropTrailerData carries. It
 * matches the scaDropTrailer level of the mutation response.
 */
package app.sca;

import app.compose.text.ComposeUtils;

public final class ScaDropTrailer {
    public final String typename;

    public final SetTrailerNumber setTrailerNumber;

    public ScaDropTrailer(String str, SetTrailerNumber setTrailerNumber2) {
        this.typename = str;
        this.setTrailerNumber = setTrailerNumber2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaDropTrailer)) {
            return false;
        }
        ScaDropTrailer scaDropTrailer = (ScaDropTrailer) obj;
        return ComposeUtils.areNullableEqual(this.typename, scaDropTrailer.typename) && ComposeUtils.areNullableEqual(this.setTrailerNumber, scaDropTrailer.setTrailerNumber);
    }

    public final int hashCode() {
        // Both fields are dereferenced, so neither may be null when hashing.
        return this.setTrailerNumber.hashCode() + (this.typename.hashCode() * 31);
    }

    public final String toString() {
        return "ScaDropTrailer(__typename=" + this.typename + ", setTrailerNumber=" + this.setTrailerNumber + ")";
    }
}
