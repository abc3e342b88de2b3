/*
 * Query input for listing batches with three optional parts: forwardPagination comes from the
 * caller, while backwardPagination and filter are always Optional.Absent after construction.
 * equals, hashCode and toString compare or print all three, forwardPagination first.
 */
package app.warehouse.input;

import com.apollographql.apollo3.api.Optional;

import app.compose.text.ComposeUtils;

public final class ScaFindAllBatchesInput {
    public final Optional backwardPagination;
    public final Optional filter;
    public final Optional forwardPagination;

    /**
     * No null check is made, yet hashCode dereferences forwardPagination, so callers pass an
     * Optional, even an absent one.
     */
    public ScaFindAllBatchesInput(Optional forwardPagination) {
        Optional.Absent absent = Optional.Absent.INSTANCE;
        this.forwardPagination = forwardPagination;
        this.backwardPagination = absent;
        this.filter = absent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaFindAllBatchesInput)) {
            return false;
        }
        ScaFindAllBatchesInput scaFindAllBatchesInput = (ScaFindAllBatchesInput) obj;
        return ComposeUtils.areNullableEqual(this.forwardPagination, scaFindAllBatchesInput.forwardPagination) && ComposeUtils.areNullableEqual(this.backwardPagination, scaFindAllBatchesInput.backwardPagination) && ComposeUtils.areNullableEqual(this.filter, scaFindAllBatchesInput.filter);
    }

    @Override
    public final int hashCode() {
        // Nested multiply by 31: (forward*31 + backward)*31 + filter; e.g. hashes 1, 2, 3 give
        // (31+2)*31 + 3 = 1026.
        return this.filter.hashCode() + ((this.backwardPagination.hashCode() + (this.forwardPagination.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ScaFindAllBatchesInput(forwardPagination=" + this.forwardPagination + ", backwardPagination=" + this.backwardPagination + ", filter=" + this.filter + ")";
    }
}
