/*
 * Supplier state holding a required chosen supplier and an optional current one. Equality compares
 * both fields, and hashing treats a missing current supplier as 0.
 */
package app.batch3;

import app.compose.text.ComposeUtils;
import app.scan.jwt.Supplier;
import app.util.SupplierState;

public final class ConfirmSupplierChange extends SupplierState {
    public final Supplier chosenSupplier;
    public final Supplier currentSupplier;

    public ConfirmSupplierChange(Supplier supplier, Supplier supplier2) {
        ComposeUtils.checkParameterNotNull("chosenSupplier", supplier);
        // Only chosenSupplier is null-checked. currentSupplier may be null, and equals, hashCode
        // and toString all accept that.
        this.chosenSupplier = supplier;
        this.currentSupplier = supplier2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmSupplierChange)) {
            return false;
        }
        ConfirmSupplierChange confirmSupplierChange = (ConfirmSupplierChange) obj;
        return ComposeUtils.areNullableEqual(this.chosenSupplier, confirmSupplierChange.chosenSupplier) && ComposeUtils.areNullableEqual(this.currentSupplier, confirmSupplierChange.currentSupplier);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.chosenSupplier.hashCode();
        // The hash is 31 times the chosen supplier's hash plus the current supplier's hash, or
        // plus 0 when it is null. For example, a chosen hash of 2 with no current supplier gives
        // 2*31+0 = 62.
        return (this.currentSupplier == null ? 0 : this.currentSupplier.hashCode()) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConfirmSupplierChange(chosenSupplier=");
        sb.append(this.chosenSupplier);
        sb.append(", currentSupplier=");
        sb.append(this.currentSupplier);
        sb.append(")");
        return sb.toString();
    }
}
