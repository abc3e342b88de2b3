/*
 * Input giving an existing pallet a new label barcode; the constructor checks palletId, then
 * newPalletLabelBarcode, with ComposeUtils.checkParameterNotNull. The fields declare
 * newPalletLabelBarcode first, but equals, hashCode and toString all treat palletId as the leading
 * field.
 */
package app.warehouse.input;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class ScaSetPalletLabelBarcodeInput {
    public final String newPalletLabelBarcode;
    public final String palletId;

    public ScaSetPalletLabelBarcodeInput(String palletId, String newPalletLabelBarcode) {
        ComposeUtils.checkParameterNotNull("palletId", palletId);
        ComposeUtils.checkParameterNotNull("newPalletLabelBarcode", newPalletLabelBarcode);
        this.palletId = palletId;
        this.newPalletLabelBarcode = newPalletLabelBarcode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaSetPalletLabelBarcodeInput)) {
            return false;
        }
        ScaSetPalletLabelBarcodeInput scaSetPalletLabelBarcodeInput = (ScaSetPalletLabelBarcodeInput) obj;
        return ComposeUtils.areNullableEqual(this.palletId, scaSetPalletLabelBarcodeInput.palletId) && ComposeUtils.areNullableEqual(this.newPalletLabelBarcode, scaSetPalletLabelBarcodeInput.newPalletLabelBarcode);
    }

    @Override
    public final int hashCode() {
        // palletId is weighted by 31; e.g. hashes 3 and 7 give 3*31 + 7 = 100.
        return this.newPalletLabelBarcode.hashCode() + (this.palletId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // palletId and the second label are appended directly, and ExceptionHelper.appendAndClose
        // adds the new barcode and the closing parenthesis.
        return ExceptionHelper.appendAndClose(new StringBuilder("ScaSetPalletLabelBarcodeInput(palletId=").append(this.palletId).append(", newPalletLabelBarcode="), this.newPalletLabelBarcode, ")");
    }
}
