package login;

import java.util.List;

import V2.a_2;

/**
 * State offering a supplier list; the renderer builds its adapter from exactly this list.
 */
public final class SupplierChoose extends LoginState {
    public final List suppliers;

    public SupplierChoose(List suppliers) {
        a_2.i("suppliers", suppliers);
        this.suppliers = suppliers;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SupplierChoose) && 
               a_2.b(this.suppliers, ((SupplierChoose) other).suppliers);
    }

    /**
     * The hash is the list's own hash, so equal lists give equal hashes.
     */
    public final int hashCode() {
        return this.suppliers.hashCode();
    }

    public final String toString() {
        return "SupplierChoose(suppliers=" + this.suppliers + ")";
    }
}
