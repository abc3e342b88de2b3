/*
 * Wrapper holding a typename and the shipBoxes result, and serving as the payload inside BoxData.
 */
package app.sca;

import app.compose.text.ComposeUtils;

public final class ScaBox {
    public final String typename;

    public final ShipBoxes shipBoxes;

    public ScaBox(String str, ShipBoxes shipBoxes2) {
        this.typename = str;
        this.shipBoxes = shipBoxes2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaBox)) {
            return false;
        }
        ScaBox scaBox = (ScaBox) obj;
        return ComposeUtils.areNullableEqual(this.typename, scaBox.typename) && ComposeUtils.areNullableEqual(this.shipBoxes, scaBox.shipBoxes);
    }

    public final int hashCode() {
        // Hash is shipBoxes' hash plus 31 times typename's, so both must be non-null.
        return this.shipBoxes.hashCode() + (this.typename.hashCode() * 31);
    }

    public final String toString() {
        return "ScaBox(__typename=" + this.typename + ", shipBoxes=" + this.shipBoxes + ")";
    }
}
