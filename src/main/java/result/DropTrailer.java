/*
 * Holds a trailer record as a required remoteId, an optional trailerNumber and a required
 * lastModifiedDate, with value equality, hashing and text output over the three fields.
 * RemoteBatch compares and hashes it as one of its own fields.
 */
package result;

import app.compose.text.ComposeUtils;
import kotlinx.datetime.Instant;

public final class DropTrailer {
    public final Instant lastModifiedDate;
    public final String remoteId;
    public final String trailerNumber;

    /**
     * trailerNumber may be null; remoteId and lastModifiedDate go through ComposeUtils.checkNotNullParameter.
     */
    public DropTrailer(String remoteId, String trailerNumber, Instant lastModifiedDate) {
        ComposeUtils.checkNotNullParameter("remoteId", remoteId);
        ComposeUtils.checkNotNullParameter("lastModifiedDate", lastModifiedDate);
        this.remoteId = remoteId;
        this.trailerNumber = trailerNumber;
        this.lastModifiedDate = lastModifiedDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropTrailer)) {
            return false;
        }
        DropTrailer dropTrailer = (DropTrailer) obj;
        // The Instant is compared through ComposeUtils.areEqual like the strings, so two records
        // that differ only in lastModifiedDate are unequal.
        return ComposeUtils.areEqual(this.remoteId, dropTrailer.remoteId) && ComposeUtils.areEqual(this.trailerNumber, dropTrailer.trailerNumber) && ComposeUtils.areEqual(this.lastModifiedDate, dropTrailer.lastModifiedDate);
    }

    @Override
    public final int hashCode() {
        // The hash chain runs remoteId, trailerNumber, lastModifiedDate with multiplier 31. A null
        // trailerNumber adds 0, giving remoteId.hashCode() * 961 + lastModifiedDate.hashCode().
        int iHashCode = this.remoteId.hashCode() * 31;
        String str = this.trailerNumber;
        return this.lastModifiedDate.hashCode() + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "DropTrailer(remoteId=" + this.remoteId + ", trailerNumber=" + this.trailerNumber + ", lastModifiedDate=" + this.lastModifiedDate + ")";
    }
}
