/*
 * Immutable wrapper nesting a RemoveBoxes result under its typename, between RemoveBoxesData and
 * the list of removed boxes. equals compares both fields through areNullableEqual, and hashCode
 * adds removeBoxes's hash to typename's hash times 31.
 */
package app.sca;

import app.compose.text.ComposeUtils;

public final class ScaBoxRemoveBoxes {
    public final String typename;
    public final RemoveBoxes removeBoxes;

    public ScaBoxRemoveBoxes(String typename, RemoveBoxes removeBoxes) {
        this.typename = typename;
        this.removeBoxes = removeBoxes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScaBoxRemoveBoxes)) {
            return false;
        }
        ScaBoxRemoveBoxes that = (ScaBoxRemoveBoxes) other;
        if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.removeBoxes, that.removeBoxes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.removeBoxes.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Uses the label ScaBox, shared with ScaBoxCreateAndStage, so the printed field name shows
        // which one this is.
        return "ScaBox(__typename=" + this.typename + ", removeBoxes=" + this.removeBoxes + ")";
    }
}
