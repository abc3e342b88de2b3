/*
 * Groups a scan status with its list of ScanInfoItem entries for one card, and compares as a value
 * over both. The constructor rejects null for either part, while hashCode still tolerates nulls.
 */
package app.scan.jwt;

import com.eldaza.partners.scan.model.ScanStatus;

import java.util.List;

import app.compose.text.Intrinsics;

public final class ScanInfoDetailsCard {

    public final List<ScanInfoItem> items;
    public final ScanStatus status;

    /**
     * The list is stored as given; it is not copied here.
     */
    public ScanInfoDetailsCard(ScanStatus status, List<ScanInfoItem> items) {
        Intrinsics.checkParameterNotNull("status", status);
        Intrinsics.checkParameterNotNull("items", items);
        this.status = status;
        this.items = items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScanInfoDetailsCard) {
                ScanInfoDetailsCard scanInfoDetailsCard = (ScanInfoDetailsCard) obj;
                // status is compared by identity and items by list equality, so item order
                // matters.
                if (this.status == scanInfoDetailsCard.status && Intrinsics.areNullableEqual(this.items, scanInfoDetailsCard.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ScanStatus scanStatus = this.status;
        // A null status or list counts as 0, even though the constructor never lets either be
        // null.
        int iHashCode = (scanStatus != null ? scanStatus.hashCode() : 0) * 31;
        List<ScanInfoItem> list = this.items;
        return iHashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ScanInfoDetailsCard(status=" + this.status + ", items=" + this.items + ")";
    }
}
