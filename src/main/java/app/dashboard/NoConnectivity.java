/*
 * A dashboard event carrying a no-argument retry callback. Equality and hashing go through that
 * callback alone, so two events match only when their callbacks compare equal.
 */
package app.dashboard;

import app.compose.text.ComposeUtils;
import kotlin.jvm.functions.Function0;

public final class NoConnectivity extends DashboardEvent {
    public final Function0 retry;

    public NoConnectivity(Function0 retry) {
        this.retry = retry;
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoConnectivity)) {
            return false;
        }
        NoConnectivity other = (NoConnectivity) o;
        // Events of any other class never compare equal, even when they wrap the same callback.
        if (!ComposeUtils.areNullableEqual(retry, other.retry)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // retry is dereferenced directly, so hashing an event built with a null callback throws
        // NullPointerException.
        return retry.hashCode();
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "NoConnectivity(retry=" + retry + ")";
    }
}
