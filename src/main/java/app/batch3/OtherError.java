/*
 * ScanError case wrapping the exception behind a failure; equals and hashCode defer to it, so with
 * Throwable's identity equals two instances match only when they wrap the same exception object.
 */
package app.batch3;

import app.compose.text.ComposeUtils;
public final class OtherError extends ScanError {
    public final Throwable e;

    public OtherError(Exception e) {
        this.e = e;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherError)) {
            return false;
        }
        OtherError otherError = (OtherError) obj;
        return ComposeUtils.areEqual(this.e, otherError.e);
    }

    @Override
    public final int hashCode() {
        return this.e.hashCode();
    }

    @Override
    public final String toString() {
        return "OtherError(e=" + this.e + ")";
    }
}
