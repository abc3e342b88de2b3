/*
 * Immutable value for a drop trailer: type name, id, optional trailer number and last-modified
 * instant. It provides field-by-field equality, a 31-based hash and a readable toString.
 */
package app.sca;

import kotlinx.datetime.Instant;
import app.compose.text.ComposeUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import util.HashUtil;

public final class DropTrailer {
    public final String typename;
    public final String id;

    /**
     * May be null; hashCode counts a null trailer number as 0.
     */
    @Nullable
    public final String trailerNumber;

    @NotNull
    public final Instant lastModifiedDate;

    public DropTrailer(String typename, @NotNull String id, @Nullable String trailerNumber, @NotNull Instant lastModifiedDate) {
        this.typename = typename;
        this.id = id;
        this.trailerNumber = trailerNumber;
        this.lastModifiedDate = lastModifiedDate;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof DropTrailer)) {
            return false;
        }
        DropTrailer other = (DropTrailer) o;
        boolean z2 = false;
        // Fields are compared in declaration order, and the first mismatch returns false at once.
        // The z and z2 flags only carry the result of the last comparison.
        if (!ComposeUtils.areEqual(this.typename, other.typename)) {
            return false;
        }
        if (!ComposeUtils.areEqual(this.id, other.id)) {
            return false;
        }
        if (!ComposeUtils.areEqual(this.trailerNumber, other.trailerNumber)) {
            return false;
        }
        if (!ComposeUtils.areEqual(this.lastModifiedDate, other.lastModifiedDate)) {
            z = false;
        }
        if (z) {
            z2 = true;
        }
        return z2;
    }

    @Override
    public final int hashCode() {
        // typename*31 and id go through HashUtil.combine with 31. The trailer number hash, or 0
        // when it is null, is then added and the sum multiplied by 31. lastModifiedDate's hash is
        // added last, unscaled.
        int hashCode = HashUtil.combine(this.id, this.typename.hashCode() * 31, 31);
        String str = this.trailerNumber;
        return this.lastModifiedDate.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @NotNull
    @Override
    public final String toString() {
        return "DropTrailer(__typename=" + this.typename + ", id=" + this.id + ", trailerNumber=" + this.trailerNumber + ", lastModifiedDate=" + this.lastModifiedDate + ")";
    }
}
