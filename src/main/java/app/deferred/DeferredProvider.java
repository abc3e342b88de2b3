/*
 * Provider that may not hold its real delegate yet. While the delegate is the shared
 * PENDING_SENTINEL, new subscribers are chained into the registry field; once a delegate is
 * present, subscribe calls back at once. get always forwards to the current delegate, the sentinel
 * included.
 */
package app.deferred;

import callbacks.ChainedSubscriber;
import callbacks.SubscriberRegistry;

import inject.Deferred;
import inject.Provider;
import inject.Subscriber;

public final class DeferredProvider implements Provider, Deferred {
    public static final SubscriberRegistry INITIAL_SUBSCRIBER =
            new SubscriberRegistry(28);
    public static final PendingSentinel PENDING_SENTINEL = new PendingSentinel(1);

    /**
     * Head of the subscriber chain; each new waiting callback wraps the previous head, and it is
     * changed only under this object's lock.
     */
    public Subscriber registry;

    /**
     * Volatile, so the unlocked read in subscribe sees a delegate published by another thread.
     */
    public volatile Provider delegate;

    public DeferredProvider(final SubscriberRegistry registry, final Provider delegate) {
        this.registry = registry;
        this.delegate = delegate;
    }

    public final void subscribe(final Subscriber callback) {
        // Fast path: the delegate is already available.
        final Provider current = this.delegate;
        if (current != PENDING_SENTINEL) {
            callback.onAvailable(current);
            return;
        }

        Provider resolved = null;
        synchronized (this) {
            // Re-read the delegate under the lock.
            final Provider barrier = this.delegate;
            boolean available = barrier != PENDING_SENTINEL;
            if (available) {
                resolved = barrier;
            } else {
                // Chain the new subscriber behind the existing ones.
                this.registry = new ChainedSubscriber(
                        this.registry,
                        6,
                        callback
                );
            }
        }
        // Notify immediately.
        if (resolved != null) {
            // The callback runs outside the synchronized block, so its code never executes while
            // this object's lock is held.
            callback.onAvailable(resolved);
        }
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
