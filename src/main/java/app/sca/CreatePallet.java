/*
 * Pairs a typeName with the Pallet4 it carries, mirroring the createPallet result selection, and
 * gives the pair value-based equals, hashCode and toString; ScaCreatePallet holds one.
 */
package app.sca;

import app.compose.text.ComposeUtils;

public final class CreatePallet {
    public final Pallet4 pallet;
    public final String typeName;

    public CreatePallet(String typeName, Pallet4 pallet4) {
        this.typeName = typeName;
        this.pallet = pallet4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatePallet)) {
            return false;
        }
        CreatePallet createPallet = (CreatePallet) obj;
        return ComposeUtils.areNullableEqual(this.typeName, createPallet.typeName) && ComposeUtils.areNullableEqual(this.pallet, createPallet.pallet);
    }

    @Override
    public final int hashCode() {
        // Both pallet and typeName are dereferenced and must be non-null; the result is pallet's
        // hash plus typeName's hash times 31.
        return this.pallet.hashCode() + (this.typeName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CreatePallet(__typename=" + this.typeName + ", pallet=" + this.pallet + ")";
    }
}
