/*
 * Input listing box ids to ship; the constructor checks the list with
 * ComposeUtils.checkParameterNotNull and stores that same reference, and equals, hashCode and
 * toString delegate to it.
 */
package app.warehouse.input;

import java.util.List;

import app.compose.text.ComposeUtils;

public final class ScaShipBoxesInput {
    public final List boxIds;

    public ScaShipBoxesInput(List boxIds) {
        ComposeUtils.checkParameterNotNull("boxIds", boxIds);
        this.boxIds = boxIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScaShipBoxesInput) {
            return ComposeUtils.areNullableEqual(this.boxIds, ((ScaShipBoxesInput) obj).boxIds);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The list's hash is used unchanged, matching equals on boxIds.
        return this.boxIds.hashCode();
    }

    @Override
    public final String toString() {
        return "ScaShipBoxesInput(boxIds=" + this.boxIds + ")";
    }
}
