/*
 * Input listing box ids to remove; the constructor checks the list with
 * ComposeUtils.checkParameterNotNull and keeps the same reference, and equals, hashCode and
 * toString all delegate to it.
 */
package app.warehouse.input;

import java.util.List;

import app.compose.text.ComposeUtils;

public final class ScaRemoveBoxesInput {
    public final List boxIds;

    public ScaRemoveBoxesInput(List boxIds) {
        ComposeUtils.checkParameterNotNull("boxIds", boxIds);
        this.boxIds = boxIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScaRemoveBoxesInput) {
            return ComposeUtils.areNullableEqual(this.boxIds, ((ScaRemoveBoxesInput) obj).boxIds);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hashes, as equals requires.
        return this.boxIds.hashCode();
    }

    @Override
    public final String toString() {
        return "ScaRemoveBoxesInput(boxIds=" + this.boxIds + ")";
    }
}
