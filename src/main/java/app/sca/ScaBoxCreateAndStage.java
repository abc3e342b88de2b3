/*
 * Immutable wrapper that nests a CreateAndStageBox under its typename, sitting between
 * CreateAndStageBoxData and the staged box result. equals compares both fields through
 * areNullableEqual, and toString prints them under the label ScaBox.
 */
package app.sca;

import app.compose.text.ComposeUtils;

public final class ScaBoxCreateAndStage {
    public final String typename;
    public final CreateAndStageBox createAndStageBox;

    public ScaBoxCreateAndStage(String typename, CreateAndStageBox createAndStageBox) {
        this.typename = typename;
        this.createAndStageBox = createAndStageBox;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScaBoxCreateAndStage)) {
            return false;
        }
        ScaBoxCreateAndStage that = (ScaBoxCreateAndStage) other;
        if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.createAndStageBox, that.createAndStageBox)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds createAndStageBox's hash to typename's hash times 31; both are dereferenced, so
        // neither may be null when hashing.
        return this.createAndStageBox.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ScaBox(__typename=" + this.typename + ", createAndStageBox=" + this.createAndStageBox + ")";
    }
}
