package app.warehouse.input;

import schema.AbsentInput;
import schema.OptionalInput;

import app.compose.text.ComposeUtils;

public final class ScaFindAllBatchesInput {
    public final OptionalInput backwardPagination;
    public final OptionalInput filter;
    public final OptionalInput forwardPagination;

    /**
     * Only forward pagination can be set. backwardPagination and filter are always absent.
     * forwardPagination must be non-null because hashCode dereferences it.
     */
    public ScaFindAllBatchesInput(OptionalInput forwardPagination) {
        AbsentInput absent = AbsentInput.INSTANCE;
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

    /**
     * Order is forward, backward, filter, with a factor of 31 at each step. A forward hash f gives
     * (31f + backward) * 31 + filter.
     */
    @Override
    public final int hashCode() {
        return this.filter.hashCode() + ((this.backwardPagination.hashCode() + (this.forwardPagination.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ScaFindAllBatchesInput(forwardPagination=" + this.forwardPagination + ", backwardPagination=" + this.backwardPagination + ", filter=" + this.filter + ")";
    }
}
