/*
 * Login navigation event that asks for the dashboard and carries whether the supplier is new;
 * equality depends only on that flag.
 */
package login;

public final class NavigateToDashboard extends LoginNavigation {
    public final boolean isNewSupplier;

    public NavigateToDashboard(boolean isNewSupplier) {
        this.isNewSupplier = isNewSupplier;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof NavigateToDashboard) && 
               this.isNewSupplier == ((NavigateToDashboard) other).isNewSupplier;
    }

    public final int hashCode() {
        // The hash is 1 for true and 0 for false; both returns give 1 when the flag is true.
        boolean z = this.isNewSupplier;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public final String toString() {
        return "NavigateToDashboard(isNewSupplier=" + this.isNewSupplier + ")";
    }
}
