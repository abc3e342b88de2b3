/*
 * Supplier state wrapping the Throwable behind a load failure; equality and hashing delegate to
 * that Throwable.
 */
package app.batch3;

import app.compose.text.ComposeUtils;
import app.util.SupplierState;

public final class SupplierLoadError extends SupplierState {
    public final Throwable cause;

    public SupplierLoadError(Throwable th) {
        // The null check reports the parameter name e, the same name toString prints as
        // SupplierLoadError(e=...).
        ComposeUtils.checkParameterNotNull("e", th);
        this.cause = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupplierLoadError)) {
            return false;
        }
        SupplierLoadError supplierLoadError = (SupplierLoadError) obj;
        // A plain Throwable keeps Object's equals, so for it two states match only when they hold
        // the same exception object.
        return ComposeUtils.areNullableEqual(this.cause, supplierLoadError.cause);
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SupplierLoadError(e=");
        sb.append(this.cause);
        sb.append(")");
        return sb.toString();
    }
}
