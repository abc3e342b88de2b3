/*
 * Supplier state holding the loaded supplier list; equality, hashing and the text form all come
 * from that list.
 */
package app.batch3;

import app.compose.text.ComposeUtils;
import app.util.SupplierState;

import java.util.List;

public final class SuppliersLoaded extends SupplierState {
    public final List suppliers;

    public SuppliersLoaded(List list) {
        // The list reference is stored directly with no null check, so later changes to that list
        // show through this state and change its hash.
        this.suppliers = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuppliersLoaded)) {
            return false;
        }
        SuppliersLoaded suppliersLoaded = (SuppliersLoaded) obj;
        return ComposeUtils.areNullableEqual(this.suppliers, suppliersLoaded.suppliers);
    }

    @Override
    public final int hashCode() {
        return this.suppliers.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SuppliersLoaded(suppliers=");
        sb.append(this.suppliers);
        sb.append(")");
        return sb.toString();
    }
}
