/*
 * Holds the supplier ids for a lookup and bases the wrapper's equality, hash and text on that list
 * alone.
 */
package inputs;

import java.util.List;

/**
 * Input of suppliersById (ScaFindSupplierByIdInput): the ids of the suppliers to look up.
 */
public final class FindSupplierByIdInput {
    public final List<Integer> value;

    public FindSupplierByIdInput(List<Integer> supplierIds) {
        this.value = supplierIds;
    }

    @Override
    public boolean equals(Object other) {
        // Two inputs are equal when their lists hold equal elements in the same order.
        return other instanceof FindSupplierByIdInput && value.equals(((FindSupplierByIdInput) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "FindSupplierByIdInput(supplierIds=" + value + ")";
    }
}
