/*
 * Immutable remove-boxes result holding a typename and the list of RemovedBox entries. equals
 * compares both fields through areNullableEqual. hashCode adds the list's hash to typename's hash
 * times 31, and toString prints both.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import java.util.ArrayList;
import java.util.List;

public final class RemoveBoxes {
    public final String typename;
    public final List<RemovedBox> removedBoxes;

    /**
     * Takes a raw ArrayList and keeps that same list object, so later changes the caller makes to
     * it show through this value.
     */
    public RemoveBoxes(String typename, ArrayList removedBoxes) {
        this.typename = typename;
        this.removedBoxes = removedBoxes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveBoxes)) {
            return false;
        }
        RemoveBoxes that = (RemoveBoxes) other;
        if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.removedBoxes, that.removedBoxes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.removedBoxes.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RemoveBoxes(__typename=" + this.typename + ", removedBoxes=" + this.removedBoxes + ")";
    }
}
