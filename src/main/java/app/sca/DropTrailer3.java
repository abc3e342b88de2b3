/*
 * Holds one drop trailer, made of typeName, id, trailerNumber and a content list, matching the
 * dropTrailer selection of the createDropTrailer document. All four fields are compared in equals
 * and mixed into hashCode.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import app.util.HashUtil;
import java.util.ArrayList;
import java.util.List;

public final class DropTrailer3 {
    public final List content;
    public final String id;
    public final String trailerNumber;
    public final String typeName;

    /**
     * Accepts an ArrayList but stores that same list, without copying, as a raw List, so later
     * changes to the caller's list show through here and alter hashCode.
     */
    public DropTrailer3(String typeName, String id, String trailerNumber, ArrayList content) {
        this.typeName = typeName;
        this.id = id;
        this.trailerNumber = trailerNumber;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropTrailer3)) {
            return false;
        }
        DropTrailer3 dropTrailer3 = (DropTrailer3) obj;
        return ComposeUtils.areNullableEqual(this.typeName, dropTrailer3.typeName) && ComposeUtils.areNullableEqual(this.id, dropTrailer3.id) && ComposeUtils.areNullableEqual(this.trailerNumber, dropTrailer3.trailerNumber) && ComposeUtils.areNullableEqual(this.content, dropTrailer3.content);
    }

    @Override
    public final int hashCode() {
        int hashCombine = HashUtil.hashCombine(this.id, this.typeName.hashCode() * 31, 31);
        String trailerNumber = this.trailerNumber;
        // trailerNumber may be null and then adds 0; content must be non-null, and its List hash
        // depends on element order.
        return this.content.hashCode() + ((hashCombine + (trailerNumber == null ? 0 : trailerNumber.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "DropTrailer(__typename=" + this.typeName + ", id=" + this.id + ", trailerNumber=" + this.trailerNumber + ", content=" + this.content + ")";
    }
}
