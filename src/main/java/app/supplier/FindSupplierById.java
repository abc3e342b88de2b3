/*
 * Value holder pairing a typename with a list of Supplier entries. Equality, hashing and text
 * output all cover both fields.
 */
package app.supplier;

import app.compose.text.ComposeUtils;

import java.util.ArrayList;
import java.util.List;

public final class FindSupplierById {

    public final String typename;

    public final List<Supplier> suppliers;

    /**
     * The list arrives as a raw ArrayList and is stored without copying.
     */
    public FindSupplierById(String typename, ArrayList suppliers) {
        this.typename = typename;
        this.suppliers = suppliers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FindSupplierById)) {
            return false;
        }
        FindSupplierById fisi = (FindSupplierById) other;
        if (!ComposeUtils.areNullableEqual(this.typename, fisi.typename)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.suppliers, fisi.suppliers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the typename hash plus the list hash. For example, 2 and 5 give 67.
        // Both fields are dereferenced, so they must be non-null when hashed.
        int hash = this.typename.hashCode();
        return hash * 31 + this.suppliers.hashCode();
    }

    @Override
    public final String toString() {
        return "FindSupplierById(__typename=" + this.typename + ", suppliers=" + this.suppliers + ")";
    }
}
