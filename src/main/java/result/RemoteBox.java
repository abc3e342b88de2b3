/*
 * Holds a box record with a required remoteId, barcode, status, creation instant and modification
 * instant, plus an optional deletedDate, poNumber and trackingNumber. Equality, hashing and text
 * output cover all eight fields. RemoteBatch keeps a list of these and relies on their equals and
 * hashCode for its own.
 */
package result;

import util.HashUtil;

import barcode.plugin.ExceptionHelper;

import app.compose.text.ComposeUtils;
import kotlinx.datetime.Instant;

import com.eldaza.partners.whc.data.BoxStatus;

public final class RemoteBox {
    public final String barcode;
    public final Instant createdDate;
    public final Instant deletedDate;
    public final Instant lastModifiedDate;
    public final String poNumber;
    public final String remoteId;
    public final BoxStatus status;
    public final String trackingNumber;

    /**
     * remoteId, barcode, status, createdDate and lastModifiedDate go through ComposeUtils.checkNotNullParameter;
     * deletedDate, poNumber and trackingNumber may be null.
     */
    public RemoteBox(String remoteId, String barcode, BoxStatus status, Instant createdDate, Instant lastModifiedDate, Instant deletedDate, String poNumber, String trackingNumber) {
        ComposeUtils.checkNotNullParameter("remoteId", remoteId);
        ComposeUtils.checkNotNullParameter("barcode", barcode);
        ComposeUtils.checkNotNullParameter("status", status);
        ComposeUtils.checkNotNullParameter("createdDate", createdDate);
        ComposeUtils.checkNotNullParameter("lastModifiedDate", lastModifiedDate);
        this.remoteId = remoteId;
        this.barcode = barcode;
        this.status = status;
        this.createdDate = createdDate;
        this.lastModifiedDate = lastModifiedDate;
        this.deletedDate = deletedDate;
        this.poNumber = poNumber;
        this.trackingNumber = trackingNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteBox)) {
            return false;
        }
        RemoteBox remoteBox = (RemoteBox) obj;
        // status is compared with ==, so two boxes are equal only when they hold the same status
        // object. Every other field goes through ComposeUtils.areEqual, and the && chain stops at
        // the first mismatch.
        return ComposeUtils.areEqual(this.remoteId, remoteBox.remoteId) && ComposeUtils.areEqual(this.barcode, remoteBox.barcode) && this.status == remoteBox.status && ComposeUtils.areEqual(this.createdDate, remoteBox.createdDate) && ComposeUtils.areEqual(this.lastModifiedDate, remoteBox.lastModifiedDate) && ComposeUtils.areEqual(this.deletedDate, remoteBox.deletedDate) && ComposeUtils.areEqual(this.poNumber, remoteBox.poNumber) && ComposeUtils.areEqual(this.trackingNumber, remoteBox.trackingNumber);
    }

    @Override
    public final int hashCode() {
        // The barcode step goes through HashUtil.mixHash, with remoteId.hashCode() * 31 as the
        // running value and 31 as the multiplier. Its result feeds the rest of the chain.
        int iK = HashUtil.mixHash(this.barcode, this.remoteId.hashCode() * 31, 31);
        // Continues the chain with status, createdDate and lastModifiedDate, multiplying by 31
        // after each.
        int iHashCode = (this.lastModifiedDate.hashCode() + ((this.createdDate.hashCode() + ((this.status.hashCode() + iK) * 31)) * 31)) * 31;
        Instant deletedDate = this.deletedDate;
        // The optional fields deletedDate, poNumber and trackingNumber each add 0 when null. The
        // last one is added without a further multiply.
        int iHashCode2 = (iHashCode + (deletedDate == null ? 0 : deletedDate.hashCode())) * 31;
        String str = this.poNumber;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.trackingNumber;
        return iHashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The prefix is "Box(" rather than the class name, so this output is told apart from
        // Box.toString only by its first field name, remoteId instead of id.
        StringBuilder sb = new StringBuilder("Box(remoteId=");
        sb.append(this.remoteId);
        sb.append(", barcode=");
        sb.append(this.barcode);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", createdDate=");
        sb.append(this.createdDate);
        sb.append(", lastModifiedDate=");
        sb.append(this.lastModifiedDate);
        sb.append(", deletedDate=");
        sb.append(this.deletedDate);
        sb.append(", poNumber=");
        sb.append(this.poNumber);
        sb.append(", trackingNumber=");
        return ExceptionHelper.appendAndClose(sb, this.trackingNumber, ")");
    }
}
