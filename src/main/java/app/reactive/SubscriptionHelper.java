package app.reactive;

import boxdata.BoxDataSourceKt;
import flow.FlowSubscription;

import io.reactivex.exceptions.ProtocolViolationException;

public enum SubscriptionHelper implements FlowSubscription {
    CANCELLED;

    private SubscriptionHelper() {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void request() {
    }

    /**
     * Only checks and reports; it stores nothing. Returns true only when next is non-null and
     * current is null. A duplicate next is cancelled and reported.
     */
    public static boolean setOnce(FlowSubscription current, FlowSubscription next) {
        if (next == null) {
            BoxDataSourceKt.reportError(new NullPointerException("next is null"));
            return false;
        } else if (current != null) {
            next.cancel();
            BoxDataSourceKt.reportError(new ProtocolViolationException("Subscription already set!"));
            return false;
        } else {
            return true;
        }
    }
}
