/*
 * Immutable pair of an item list and a flag for whether it has loaded, with value equality over
 * both fields.
 */
package app.scan.control;

import app.compose.text.ComposeUtils;
import java.util.List;

public final class DetailsListLoad {
    public final List list;
    public final boolean hasLoaded;

    public DetailsListLoad(List list, boolean z) {
        this.list = list;
        this.hasLoaded = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailsListLoad)) {
            return false;
        }

        DetailsListLoad other = (DetailsListLoad) obj;
        if (!ComposeUtils.areEqual(this.list, other.list)) {
            return false;
        }

        return this.hasLoaded == other.hasLoaded;
    }

    @Override
    public final int hashCode() {
        // The hash is the list's hash times 31, plus 1 when loaded or 0 otherwise. For example, a
        // list hashing to 2 gives 62 or 63. A null list throws NullPointerException here.
        int hash = this.list.hashCode() * 31;
        boolean z = this.hasLoaded;

        return hash + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "DetailsListLoad(list=" + this.list + ", hasLoaded=" + this.hasLoaded + ")";
    }
}
