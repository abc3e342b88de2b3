/*
 * Input with an optional palletLabelBarcode and a required list boxesToMoveToThisPallet, only the
 * list being passed to ComposeUtils.checkParameterNotNull. equals, hashCode and toString use both
 * fields, the barcode first.
 */
package app.warehouse.input;

import com.apollographql.apollo3.api.Optional;

import java.util.List;

import app.compose.text.ComposeUtils;

public final class ScaCreatePalletInput {
    public final List boxesToMoveToThisPallet;
    public final Optional palletLabelBarcode;

    public ScaCreatePalletInput(Optional palletLabelBarcode, List boxesToMoveToThisPallet) {
        ComposeUtils.checkParameterNotNull("boxesToMoveToThisPallet", boxesToMoveToThisPallet);
        this.palletLabelBarcode = palletLabelBarcode;
        // Stores the caller's list itself, so changes made to it afterwards alter equals and
        // hashCode results.
        this.boxesToMoveToThisPallet = boxesToMoveToThisPallet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaCreatePalletInput)) {
            return false;
        }
        ScaCreatePalletInput scaCreatePalletInput = (ScaCreatePalletInput) obj;
        return ComposeUtils.areNullableEqual(this.palletLabelBarcode, scaCreatePalletInput.palletLabelBarcode) && ComposeUtils.areNullableEqual(this.boxesToMoveToThisPallet, scaCreatePalletInput.boxesToMoveToThisPallet);
    }

    @Override
    public final int hashCode() {
        // Example: palletLabelBarcode hash 1 and list hash 4 give 1*31 + 4 = 35;
        // palletLabelBarcode must not be null here.
        return this.boxesToMoveToThisPallet.hashCode() + (this.palletLabelBarcode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ScaCreatePalletInput(palletLabelBarcode=" + this.palletLabelBarcode + ", boxesToMoveToThisPallet=" + this.boxesToMoveToThisPallet + ")";
    }
}
