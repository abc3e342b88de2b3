/*
 * Login action that carries two suppliers: the newly picked one and the one in use. The
 * constructor requires both to be non-null. Equality, hash and text form all come from that pair,
 * so two instances with equal suppliers can stand in for each other.
 */
package login;

import app.compose.text.ComposeUtils;

import app.scan.jwt.Supplier;

public final class ConfirmSupplierChange extends LoginAction {
    public final Supplier newSupplier;
    public final Supplier currentSupplier;

    public ConfirmSupplierChange(Supplier newSupplier, Supplier currentSupplier) {
        ComposeUtils.checkNotNullParameter("new", newSupplier);
        ComposeUtils.checkNotNullParameter("current", currentSupplier);
        this.newSupplier = newSupplier;
        this.currentSupplier = currentSupplier;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmSupplierChange)) {
            return false;
        }
        ConfirmSupplierChange confirmSupplierChange = (ConfirmSupplierChange) other;
        return ComposeUtils.areEqual(this.newSupplier, confirmSupplierChange.newSupplier) && 
               ComposeUtils.areEqual(this.currentSupplier, confirmSupplierChange.currentSupplier);
    }

    public final int hashCode() {
        // Both fields can be dereferenced here because the constructor rejected null for each; the
        // pair is combined as new*31 + current.
        return (this.newSupplier.hashCode() * 31) + this.currentSupplier.hashCode();
    }

    public final String toString() {
        return "ConfirmSupplierChange(new=" + this.newSupplier + ", current=" + this.currentSupplier + ")";
    }
}
