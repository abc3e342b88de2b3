/*
 * GraphQL pagination input in final fields: a page size and a cursor that the constructor always
 * sets to Optional.Absent; equals, hashCode and toString cover both fields.
 */
package app.warehouse.input;

import com.apollographql.apollo3.api.Optional;

import app.compose.text.ComposeUtils;

public final class ForwardPagination {
    public final Optional after;
    public final int first;

    /**
     * Only first can be chosen, so two instances with the same first always compare equal.
     */
    public ForwardPagination(int first) {
        Optional.Absent absent = Optional.Absent.INSTANCE;
        this.first = first;
        this.after = absent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForwardPagination)) {
            return false;
        }
        ForwardPagination forwardPagination = (ForwardPagination) obj;
        return this.first == forwardPagination.first && ComposeUtils.areNullableEqual(this.after, forwardPagination.after);
    }

    @Override
    public final int hashCode() {
        // Example: first = 3 gives 3*31 = 93 plus the hash of after.
        return this.after.hashCode() + (this.first * 31);
    }

    @Override
    public final String toString() {
        return "ForwardPagination(first=" + this.first + ", after=" + this.after + ")";
    }
}
