/*
 * Login state that records whether the supplier is new; the renderer turns it into a
 * NavigateToDashboard event carrying the same flag.
 */
package login;

public final class Success extends LoginState {
    public final boolean isNewSupplier;

    public Success(boolean isNewSupplier) {
        this.isNewSupplier = isNewSupplier;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Success) && 
               this.isNewSupplier == ((Success) other).isNewSupplier;
    }

    public final int hashCode() {
        // The hash is 1 for true and 0 for false.
        boolean z = this.isNewSupplier;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public final String toString() {
        return "Success(isNewSupplier=" + this.isNewSupplier + ")";
    }
}
