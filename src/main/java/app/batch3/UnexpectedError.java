/*
 * A ScanEvent recording a barcode whose processing failed with a Throwable. The barcode is checked
 * at construction, while the cause may be null. Equality and hashing cover both fields.
 */
package app.batch3;

import app.compose.text.ComposeUtils;

public final class UnexpectedError extends ScanEvent {
    public final String barcode;
    public final Throwable cause;

    public UnexpectedError(String str, Throwable th) {
        super();
        ComposeUtils.checkNotNullParameter("barcode", str);
        this.barcode = str;
        // The cause is not null-checked; hashCode treats a null cause as zero.
        this.cause = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnexpectedError)) {
            return false;
        }
        UnexpectedError unexpectedError = (UnexpectedError) obj;
        if (!ComposeUtils.areNullableEqual(this.barcode, unexpectedError.barcode)) {
            return false;
        }
        // Throwable does not override equals, so two UnexpectedError values are equal only when
        // they share the same cause instance, or when both causes are null.
        return ComposeUtils.areNullableEqual(this.cause, unexpectedError.cause);
    }

    @Override
    public final int hashCode() {
        return (this.cause == null ? 0 : this.cause.hashCode()) + (this.barcode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The cause is labelled throwable= in the output, and a null cause prints as null.
        return "UnexpectedError(barcode=" + this.barcode + ", throwable=" + this.cause + ")";
    }
}
