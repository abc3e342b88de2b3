/*
 * Wraps a CreatePallet with its typeName at the scaPallet level of the createPallet response, and
 * ScaPalletData holds it. Its toString label is ScaPallet, the same label ScaRemovePallet uses.
 */
package app.sca;

import app.compose.text.ComposeUtils;

public final class ScaCreatePallet {
    public final CreatePallet createPallet;
    public final String typeName;

    public ScaCreatePallet(String typeName, CreatePallet createPallet) {
        this.typeName = typeName;
        this.createPallet = createPallet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaCreatePallet)) {
            return false;
        }
        ScaCreatePallet scaCreatePallet = (ScaCreatePallet) obj;
        return ComposeUtils.areNullableEqual(this.typeName, scaCreatePallet.typeName) && ComposeUtils.areNullableEqual(this.createPallet, scaCreatePallet.createPallet);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null; the result is createPallet's hash plus typeName's hash
        // times 31.
        return this.createPallet.hashCode() + (this.typeName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ScaPallet(__typename=" + this.typeName + ", createPallet=" + this.createPallet + ")";
    }
}
