/*
 * Wraps a CreateDropTrailer with its typeName at the scaDropTrailer level of the createDropTrailer
 * response, and is itself held by ScaDropTrailerData; equals, hashCode and toString cover both
 * fields.
 */
package app.sca;

import app.compose.text.ComposeUtils;

public final class ScaDropTrailer3 {
    public final CreateDropTrailer createDropTrailer;
    public final String typeName;

    public ScaDropTrailer3(String typeName, CreateDropTrailer createDropTrailer) {
        this.typeName = typeName;
        this.createDropTrailer = createDropTrailer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaDropTrailer3)) {
            return false;
        }
        ScaDropTrailer3 scaDropTrailer3 = (ScaDropTrailer3) obj;
        return ComposeUtils.areNullableEqual(this.typeName, scaDropTrailer3.typeName) && ComposeUtils.areNullableEqual(this.createDropTrailer, scaDropTrailer3.createDropTrailer);
    }

    @Override
    public final int hashCode() {
        // createDropTrailer's hash chains down through DropTrailer3 to the content list, so
        // changing that list changes this hash too; both fields must be non-null.
        return this.createDropTrailer.hashCode() + (this.typeName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ScaDropTrailer(__typename=" + this.typeName + ", createDropTrailer=" + this.createDropTrailer + ")";
    }
}
