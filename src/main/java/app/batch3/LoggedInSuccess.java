/*
 * Supplier state recording whether login produced a new supplier; equality and hashing depend only
 * on that flag.
 */
package app.batch3;

import app.util.SupplierState;

public final class LoggedInSuccess extends SupplierState {
    public final boolean isNewSupplier;

    public LoggedInSuccess(boolean z) {
        this.isNewSupplier = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LoggedInSuccess) && this.isNewSupplier == ((LoggedInSuccess) obj).isNewSupplier;
    }

    @Override
    public final int hashCode() {
        boolean z = this.isNewSupplier;
        // Maps true to 1 and false to 0. The following check leaves 1 as 1, so the hash is simply
        // the flag as an integer.
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return i;
    }

    @Override
    public final String toString() {
        return "LoggedInSuccess(isNewSupplier=" + this.isNewSupplier + ")";
    }
}
