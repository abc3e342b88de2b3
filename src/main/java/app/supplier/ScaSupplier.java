/*
 * Value holder pairing a typename with a FindSupplierById result. Equality compares both fields.
 */
package app.supplier;

import app.compose.text.ComposeUtils;

public final class ScaSupplier {

    public final String typename;

    public final FindSupplierById findSupplierById;

    public ScaSupplier(String typename, FindSupplierById findSupplierById) {
        this.typename = typename;
        this.findSupplierById = findSupplierById;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScaSupplier)) {
            return false;
        }
        ScaSupplier scaSupplier = (ScaSupplier) other;
        if (!ComposeUtils.areNullableEqual(this.typename, scaSupplier.typename)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.findSupplierById, scaSupplier.findSupplierById)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is typename hash times 31 plus the nested result's hash. Both fields must be
        // non-null here.
        int hash = this.typename.hashCode();
        return hash * 31 + this.findSupplierById.hashCode();
    }

    @Override
    public final String toString() {
        // The text labels the typename as __typename, matching the response field name.
        return "ScaSupplier(__typename=" + this.typename + ", findSupplierById=" + this.findSupplierById + ")";
    }
}
