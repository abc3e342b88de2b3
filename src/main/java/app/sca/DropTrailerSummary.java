/*
 * Summary of a drop trailer as listed under a batch: typename, id, trailer number and last change
 * time. These fields match the dropTrailers selection in the findAllBatches document.
 */
package app.sca;

import util.HashUtil;
import kotlinx.datetime.Instant;
import app.compose.text.ComposeUtils;

public final class DropTrailerSummary {
    public final String typename;

    public final String id;

    public final String trailerNumber;

    public final Instant lastModifiedDate;

    public DropTrailerSummary(String str, String str2, String str3, Instant timestamp) {
        this.typename = str;
        this.id = str2;
        this.trailerNumber = str3;
        this.lastModifiedDate = timestamp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropTrailerSummary)) {
            return false;
        }
        DropTrailerSummary dropTrailerSummary = (DropTrailerSummary) obj;
        return ComposeUtils.areNullableEqual(this.typename, dropTrailerSummary.typename) && ComposeUtils.areNullableEqual(this.id, dropTrailerSummary.id) && ComposeUtils.areNullableEqual(this.trailerNumber, dropTrailerSummary.trailerNumber) && ComposeUtils.areNullableEqual(this.lastModifiedDate, dropTrailerSummary.lastModifiedDate);
    }

    public final int hashCode() {
        int k = HashUtil.mixHash(this.id, this.typename.hashCode() * 31, 31);
        String str = this.trailerNumber;
        // lastModifiedDate is dereferenced, so it must be non-null. The combined typename, id and
        // trailerNumber value is multiplied by 31 before the date's hash is added, and a null
        // trailerNumber contributes 0.
        return this.lastModifiedDate.hashCode() + ((k + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        // The label printed is DropTrailer, the same as for DropTrailer2, so output alone does not
        // tell the two types apart.
        return "DropTrailer(__typename=" + this.typename + ", id=" + this.id + ", trailerNumber=" + this.trailerNumber + ", lastModifiedDate=" + this.lastModifiedDate + ")";
    }
}
