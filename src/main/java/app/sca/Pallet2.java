/*
 * Pallet entry under a batch, with typename, id, barcode and last change time. It matches the
 * pallets selection in the findAllBatches document. Every field takes part in equality.
 */
package app.sca;

import util.HashUtil;
import kotlinx.datetime.Instant;
import app.compose.text.ComposeUtils;

public final class Pallet2 {
    public final String typename;

    public final String id;

    public final String barcode;

    public final Instant lastModifiedDate;

    public Pallet2(String str, String str2, String str3, Instant timestamp) {
        this.typename = str;
        this.id = str2;
        this.barcode = str3;
        this.lastModifiedDate = timestamp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pallet2)) {
            return false;
        }
        Pallet2 pallet2 = (Pallet2) obj;
        return ComposeUtils.areNullableEqual(this.typename, pallet2.typename) && ComposeUtils.areNullableEqual(this.id, pallet2.id) && ComposeUtils.areNullableEqual(this.barcode, pallet2.barcode) && ComposeUtils.areNullableEqual(this.lastModifiedDate, pallet2.lastModifiedDate);
    }

    public final int hashCode() {
        int k = HashUtil.mixHash(this.id, this.typename.hashCode() * 31, 31);
        String str = this.barcode;
        // lastModifiedDate must be non-null because its hashCode is called. The earlier fields'
        // combined value is scaled by 31 before it is added.
        return this.lastModifiedDate.hashCode() + ((k + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        // Printed as Pallet, not as the class name.
        return "Pallet(__typename=" + this.typename + ", id=" + this.id + ", barcode=" + this.barcode + ", lastModifiedDate=" + this.lastModifiedDate + ")";
    }
}
