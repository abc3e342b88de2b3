/*
 * Result of setting a pallet label barcode: a typename and the affected pallet, which may be null.
 */
package app.sca;

import app.compose.text.ComposeUtils;

public final class SetPalletLabelBarcode {
    public final String typename;

    public final Pallet pallet;

    public SetPalletLabelBarcode(String str, Pallet pallet2) {
        this.typename = str;
        this.pallet = pallet2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetPalletLabelBarcode)) {
            return false;
        }
        SetPalletLabelBarcode setPalletLabelBarcode = (SetPalletLabelBarcode) obj;
        return ComposeUtils.areNullableEqual(this.typename, setPalletLabelBarcode.typename) && ComposeUtils.areNullableEqual(this.pallet, setPalletLabelBarcode.pallet);
    }

    public final int hashCode() {
        // A null pallet contributes 0, while typename is dereferenced and must be set.
        int hashCode = this.typename.hashCode() * 31;
        Pallet pallet2 = this.pallet;
        return hashCode + (pallet2 == null ? 0 : pallet2.hashCode());
    }

    public final String toString() {
        return "SetPalletLabelBarcode(__typename=" + this.typename + ", pallet=" + this.pallet + ")";
    }
}
