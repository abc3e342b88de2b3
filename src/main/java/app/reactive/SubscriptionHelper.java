/*
 * Provides a do-nothing CANCELLED subscription and a check that a subscription slot is filled only
 * once, with violations reported to RxJavaPlugins.
 */
package app.reactive;

import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;

import io.reactivex.exceptions.ProtocolViolationException;

public enum SubscriptionHelper implements Subscription {
    CANCELLED;

    private SubscriptionHelper() {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void request(long n) {
    }

    /**
     * Only checks and never stores: true means next is non-null and current is empty, so the
     * caller stores next itself; a second subscription is cancelled before the error is reported.
     */
    public static boolean setOnce(Subscription current, Subscription next) {
        if (next == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
            return false;
        } else if (current != null) {
            next.cancel();
            RxJavaPlugins.onError(new ProtocolViolationException("Subscription already set!"));
            return false;
        } else {
            return true;
        }
    }
}
