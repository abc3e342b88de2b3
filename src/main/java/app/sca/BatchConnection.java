/*
 * Immutable value holder for one page of a batch connection: a type name, page info and a list of
 * edges. Equality, hashing and the text form all use these three fields, in that order.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BatchConnection {
    public final String typename;
    public final PageInfo pageInfo;

    @NotNull
    public final List<Edge> edges;

    /**
     * The edges list is stored as passed in, not copied, so later changes the caller makes to it
     * show up in equals, hashCode and toString.
     */
    public BatchConnection(String typename, PageInfo pageInfo, @NotNull ArrayList edges) {
        this.typename = typename;
        this.pageInfo = pageInfo;
        this.edges = edges;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof BatchConnection)) {
            return false;
        }
        BatchConnection other = (BatchConnection) o;
        boolean z2 = false;
        if (!ComposeUtils.areEqual(this.typename, other.typename)) {
            return false;
        }
        if (!ComposeUtils.areEqual(this.pageInfo, other.pageInfo)) {
            return false;
        }
        if (!ComposeUtils.areEqual(this.edges, other.edges)) {
            z = false;
        }
        if (z) {
            z2 = true;
        }
        return z2;
    }

    @Override
    public final int hashCode() {
        // Example: with hashes typename 1, pageInfo 2 and edges 3, the result is ((1*31)+2)*31+3 =
        // 1026. All three fields must be non-null, or this throws NullPointerException.
        int i = this.typename.hashCode() * 31;
        return this.edges.hashCode() + ((this.pageInfo.hashCode() + i) * 31);
    }

    @NotNull
    @Override
    public final String toString() {
        return "BatchConnection(__typename=" + this.typename + ", pageInfo=" + this.pageInfo + ", edges=" + this.edges + ")";
    }
}
