/*
 * Mirrors the createDropTrailer selection: a typeName plus the DropTrailer3 it carries, compared,
 * hashed and printed by both fields; ScaDropTrailer3 holds one.
 */
package app.sca;

import app.compose.text.ComposeUtils;

public final class CreateDropTrailer {
    public final DropTrailer3 dropTrailer;
    public final String typeName;

    public CreateDropTrailer(String typeName, DropTrailer3 dropTrailer3) {
        this.typeName = typeName;
        this.dropTrailer = dropTrailer3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateDropTrailer)) {
            return false;
        }
        CreateDropTrailer createDropTrailer = (CreateDropTrailer) obj;
        return ComposeUtils.areNullableEqual(this.typeName, createDropTrailer.typeName) && ComposeUtils.areNullableEqual(this.dropTrailer, createDropTrailer.dropTrailer);
    }

    @Override
    public final int hashCode() {
        // dropTrailer and typeName are both dereferenced, so neither may be null; the result is
        // dropTrailer's hash plus typeName's hash times 31.
        return this.dropTrailer.hashCode() + (this.typeName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CreateDropTrailer(__typename=" + this.typeName + ", dropTrailer=" + this.dropTrailer + ")";
    }
}
