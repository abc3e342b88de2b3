/*
 * Holds a batch record with a remoteId, an optional name, a BatchStatus, creation and modification
 * instants, an optional deletion instant, an optional Pallet and DropTrailer, and a list of
 * RemoteBox entries. equals and hashCode cover all nine fields. For nested values they delegate to
 * Pallet, DropTrailer and the list's own equality, which in turn uses RemoteBox.equals, so a
 * change inside one box changes the batch's equality too.
 */
package result;

import app.compose.text.ComposeUtils;
import kotlinx.datetime.Instant;

import com.eldaza.partners.whc.data.BatchStatus;

import java.util.ArrayList;
import java.util.List;

public final class RemoteBatch {
    public final List<RemoteBox> boxes;
    public final Instant createdDate;
    public final Instant deletedDate;
    public final DropTrailer dropTrailer;
    public final Instant lastModifiedDate;
    public final String name;
    public final Pallet pallet;
    public final String remoteId;
    public final BatchStatus status;

    /**
     * Only remoteId, status, createdDate and lastModifiedDate go through ComposeUtils.checkNotNullParameter; name,
     * deletedDate, pallet and dropTrailer may be null. boxes arrives typed as ArrayList but is
     * stored as List<RemoteBox>.
     */
    public RemoteBatch(String remoteId, String name, BatchStatus status, Instant createdDate, Instant lastModifiedDate, Instant deletedDate, Pallet pallet, DropTrailer dropTrailer, ArrayList boxes) {
        ComposeUtils.checkNotNullParameter("remoteId", remoteId);
        ComposeUtils.checkNotNullParameter("status", status);
        ComposeUtils.checkNotNullParameter("createdDate", createdDate);
        ComposeUtils.checkNotNullParameter("lastModifiedDate", lastModifiedDate);
        this.remoteId = remoteId;
        this.name = name;
        this.status = status;
        this.createdDate = createdDate;
        this.lastModifiedDate = lastModifiedDate;
        this.deletedDate = deletedDate;
        this.pallet = pallet;
        this.dropTrailer = dropTrailer;
        // The list reference is stored, not copied, so later changes to the passed ArrayList show
        // through boxes and alter the equals and hashCode results.
        this.boxes = boxes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteBatch)) {
            return false;
        }
        RemoteBatch remoteBatch = (RemoteBatch) obj;
        // status is compared with ==, so equality needs the very same status object. The other
        // fields go through ComposeUtils.areEqual in the order remoteId, name, status,
        // createdDate, lastModifiedDate, deletedDate, pallet, dropTrailer, boxes, and the check
        // stops at the first mismatch.
        return ComposeUtils.areEqual(this.remoteId, remoteBatch.remoteId) && ComposeUtils.areEqual(this.name, remoteBatch.name) && this.status == remoteBatch.status && ComposeUtils.areEqual(this.createdDate, remoteBatch.createdDate) && ComposeUtils.areEqual(this.lastModifiedDate, remoteBatch.lastModifiedDate) && ComposeUtils.areEqual(this.deletedDate, remoteBatch.deletedDate) && ComposeUtils.areEqual(this.pallet, remoteBatch.pallet) && ComposeUtils.areEqual(this.dropTrailer, remoteBatch.dropTrailer) && ComposeUtils.areEqual(this.boxes, remoteBatch.boxes);
    }

    @Override
    public final int hashCode() {
        // The hash chain follows the same field order as equals, with a multiplier of 31 at each
        // step. name, deletedDate, pallet and dropTrailer add 0 when null, and boxes is added last
        // without a multiply.
        int iHashCode = this.remoteId.hashCode() * 31;
        String str = this.name;
        // This line packs three steps, each followed by * 31: remoteId with name, then status,
        // then createdDate.
        int iHashCode2 = (this.createdDate.hashCode() + ((this.status.hashCode() + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31)) * 31;
        int iHashCode3 = (iHashCode2 + this.lastModifiedDate.hashCode()) * 31;
        Instant deletedDate = this.deletedDate;
        int iHashCode4 = (iHashCode3 + (deletedDate == null ? 0 : deletedDate.hashCode())) * 31;
        Pallet pallet = this.pallet;
        int iHashCode5 = (iHashCode4 + (pallet == null ? 0 : pallet.hashCode())) * 31;
        DropTrailer dropTrailer = this.dropTrailer;
        return this.boxes.hashCode() + ((iHashCode5 + (dropTrailer != null ? dropTrailer.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // pallet, dropTrailer and each box print through their own toString, so boxes appear as a
        // list of Box(remoteId=...) entries.
        return "RemoteBatch(remoteId=" + this.remoteId + ", name=" + this.name + ", status=" + this.status + ", createdDate=" + this.createdDate + ", lastModifiedDate=" + this.lastModifiedDate + ", deletedDate=" + this.deletedDate + ", pallet=" + this.pallet + ", dropTrailer=" + this.dropTrailer + ", boxes=" + this.boxes + ")";
    }
}
