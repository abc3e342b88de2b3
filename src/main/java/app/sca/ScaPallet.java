/*
 * Wrapper holding the typename and the setPalletLabelBarcode result. Its field names follow the
 * scaPallet level of the setPalletBarcode document.
 */
package app.sca;

import app.compose.text.ComposeUtils;

public final class ScaPallet {
    public final String typename;

    public final SetPalletLabelBarcode setPalletLabelBarcode;

    public ScaPallet(String str, SetPalletLabelBarcode setPalletLabelBarcode2) {
        this.typename = str;
        this.setPalletLabelBarcode = setPalletLabelBarcode2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaPallet)) {
            return false;
        }
        ScaPallet scaPallet = (ScaPallet) obj;
        return ComposeUtils.areNullableEqual(this.typename, scaPallet.typename) && ComposeUtils.areNullableEqual(this.setPalletLabelBarcode, scaPallet.setPalletLabelBarcode);
    }

    public final int hashCode() {
        // Requires both fields to be non-null, and combines them as setPalletLabelBarcode's hash
        // plus 31 times typename's.
        return this.setPalletLabelBarcode.hashCode() + (this.typename.hashCode() * 31);
    }

    public final String toString() {
        return "ScaPallet(__typename=" + this.typename + ", setPalletLabelBarcode=" + this.setPalletLabelBarcode + ")";
    }
}
