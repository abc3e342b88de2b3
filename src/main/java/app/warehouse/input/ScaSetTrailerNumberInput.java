/*
 * Input setting a new trailer number on the drop trailer named by dropTrailerId; both strings pass
 * through ComposeUtils.checkParameterNotNull, the id first. equals, hashCode and toString each use
 * the two fields with dropTrailerId leading.
 */
package app.warehouse.input;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class ScaSetTrailerNumberInput {
    public final String dropTrailerId;
    public final String newTrailerNumber;

    public ScaSetTrailerNumberInput(String dropTrailerId, String newTrailerNumber) {
        ComposeUtils.checkParameterNotNull("dropTrailerId", dropTrailerId);
        ComposeUtils.checkParameterNotNull("newTrailerNumber", newTrailerNumber);
        this.dropTrailerId = dropTrailerId;
        this.newTrailerNumber = newTrailerNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaSetTrailerNumberInput)) {
            return false;
        }
        ScaSetTrailerNumberInput scaSetTrailerNumberInput = (ScaSetTrailerNumberInput) obj;
        return ComposeUtils.areNullableEqual(this.dropTrailerId, scaSetTrailerNumberInput.dropTrailerId) && ComposeUtils.areNullableEqual(this.newTrailerNumber, scaSetTrailerNumberInput.newTrailerNumber);
    }

    @Override
    public final int hashCode() {
        // dropTrailerId's hash is multiplied by 31 before newTrailerNumber's is added; e.g. 4 and
        // 9 give 124 + 9 = 133.
        return this.newTrailerNumber.hashCode() + (this.dropTrailerId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The id and the second label are appended directly, and ExceptionHelper.appendAndClose
        // adds the new number and the closing parenthesis.
        return ExceptionHelper.appendAndClose(new StringBuilder("ScaSetTrailerNumberInput(dropTrailerId=").append(this.dropTrailerId).append(", newTrailerNumber="), this.newTrailerNumber, ")");
    }
}
