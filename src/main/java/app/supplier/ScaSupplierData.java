/*
 * Query.Data root for the suppliersById query, wrapping a single ScaSupplier.
 */
package app.supplier;

import com.apollographql.apollo3.api.Query;

import app.compose.text.ComposeUtils;

public final class ScaSupplierData implements Query.Data {

    public final ScaSupplier scaSupplier;

    public ScaSupplierData(ScaSupplier scaSupplier) {
        this.scaSupplier = scaSupplier;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScaSupplierData)) {
            return false;
        }
        ScaSupplierData that = (ScaSupplierData) other;
        // Equality rests entirely on the wrapped ScaSupplier.
        if (!ComposeUtils.areNullableEqual(this.scaSupplier, that.scaSupplier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the wrapped value's hash, so scaSupplier must be non-null when hashed.
        return this.scaSupplier.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(scaSupplier=" + this.scaSupplier + ")";
    }
}
