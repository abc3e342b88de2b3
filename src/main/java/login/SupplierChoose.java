/*
 * Login state listing the suppliers to choose from. The list must be non-null and may be empty,
 * and equality and hash follow the list's own.
 */
package login;

import java.util.List;

import app.compose.text.ComposeUtils;

public final class SupplierChoose extends LoginState {
    public final List suppliers;

    public SupplierChoose(List suppliers) {
        ComposeUtils.checkNotNullParameter("suppliers", suppliers);
        this.suppliers = suppliers;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SupplierChoose) && 
               ComposeUtils.areEqual(this.suppliers, ((SupplierChoose) other).suppliers);
    }

    public final int hashCode() {
        // The constructor rejected null, so the list can be dereferenced here.
        return this.suppliers.hashCode();
    }

    public final String toString() {
        return "SupplierChoose(suppliers=" + this.suppliers + ")";
    }
}
