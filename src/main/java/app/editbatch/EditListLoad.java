/*
 * Immutable snapshot of the edit list: the rows to show and whether a load has finished. equals
 * compares both parts, so a new snapshot with the same rows and the same flag equals the previous
 * one.
 */
package app.editbatch;

import app.compose.text.ComposeUtils;

import java.util.List;

public final class EditListLoad {

    /**
     * Holds the mix of header and box rows in display order, as given; it is not copied.
     */
    public final List list;

    public final boolean hasLoaded;

    public EditListLoad(List list, boolean hasLoaded) {
        super();
        this.list = list;
        this.hasLoaded = hasLoaded;
    }

    @Override
    public final boolean equals(Object other) {
        if ((this) == other) {
            return true;
        }

        if (!(other instanceof EditListLoad)) {
            return false;
        }

        EditListLoad otherLoad = (EditListLoad)other;
        if (!ComposeUtils.areNullableEqual(this.list, otherLoad.list)) {
            return false;
        }

        if (this.hasLoaded != otherLoad.hasLoaded) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based mix as EditBatchBox. For example, a list hash of 5 with hasLoaded
        // true gives 5*31+1 = 156.
        int result = this.list.hashCode();
        result = result * 31 + (this.hasLoaded ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "EditListLoad(list=" + this.list + ", hasLoaded=" + this.hasLoaded + ")";
    }
}
