/*
 * Holds a pallet record as a required remoteId, an optional barcode and a required
 * lastModifiedDate, with value equality, hashing and text output. RemoteBatch includes it in its
 * own equals and hashCode.
 */
package result;

import app.compose.text.ComposeUtils;
import kotlinx.datetime.Instant;

public final class Pallet {
    public final String barcode;
    public final Instant lastModifiedDate;
    public final String remoteId;

    /**
     * barcode may be null; remoteId and lastModifiedDate go through ComposeUtils.checkNotNullParameter.
     */
    public Pallet(String remoteId, String barcode, Instant lastModifiedDate) {
        ComposeUtils.checkNotNullParameter("remoteId", remoteId);
        ComposeUtils.checkNotNullParameter("lastModifiedDate", lastModifiedDate);
        this.remoteId = remoteId;
        this.barcode = barcode;
        this.lastModifiedDate = lastModifiedDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pallet)) {
            return false;
        }
        Pallet pallet = (Pallet) obj;
        // A change to lastModifiedDate alone makes two pallets unequal, and through RemoteBatch it
        // also makes the batches that hold them unequal.
        return ComposeUtils.areEqual(this.remoteId, pallet.remoteId) && ComposeUtils.areEqual(this.barcode, pallet.barcode) && ComposeUtils.areEqual(this.lastModifiedDate, pallet.lastModifiedDate);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.remoteId.hashCode() * 31;
        String str = this.barcode;
        // The same 31 chain in field order remoteId, barcode, lastModifiedDate; a null barcode
        // adds 0 before the multiply.
        return this.lastModifiedDate.hashCode() + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Pallet(remoteId=" + this.remoteId + ", barcode=" + this.barcode + ", lastModifiedDate=" + this.lastModifiedDate + ")";
    }
}
