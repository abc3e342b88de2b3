/*
 * Hands one stored value to a single ValueSubscriber, either pushed on request and followed by
 * completion, or pulled through poll. The inherited integer is the state word, and compare-and-set
 * lets only one caller win each transition.
 */
package app.reactive;

import subscribers.ValueSubscriber;

public final class QueueSubscription extends BaseQueueSubscription {
    public final ValueSubscriber downstream;
    public Object value;

    public QueueSubscription(ValueSubscriber actual) {
        this.downstream = actual;
    }

    @Override
    public final void cancel() {
        this.set(4); // CANCELLED
        this.value = null;
    }

    @Override
    public final void clear() {
        this.lazySet(32);
        this.value = null;
    }

    @Override
    public final boolean isEmpty() {
        // Only the exact state 16 counts as non-empty; every other state, including 1, reads as
        // empty.
        return this.get() != 16; // HAS_VALUE
    }

    @Override
    public final void request() {
        int state;
        // From state 0 the loop records the request by moving to 2; a lost race rereads the state
        // and retries.
        do {
            state = this.get();
            // Any bit besides the lowest, as in states 2, 3, 4, 16 or 32, ends the call without
            // effect.
            if ((state & ~1) != 0) {
                return;
            }

            // a value is waiting: emit it and complete
            if (state == 1) {
                // Winning the move from 1 to 3 makes this thread the only emitter; a null value
                // then emits nothing and leaves the state at 3.
                if (this.compareAndSet(1, 3)) {
                    Object v = this.value;
                    if (v != null) {
                        this.value = null;
                        ValueSubscriber subscriber = this.downstream;
                        subscriber.onNext(v);
                        // onNext may cancel, which sets 4, and completion is then skipped.
                        if (this.get() != 4) { // CANCELLED
                            subscriber.onComplete();
                        }
                    }
                }

                return;
            }
        } while(!this.compareAndSet(0, 2));

    }

    @Override
    public final Object poll() {
        if (this.get() == 16) { // HAS_VALUE
            this.lazySet(32);
            Object v = this.value;
            this.value = null;
            return v;
        } else {
            return null;
        }
    }
}
