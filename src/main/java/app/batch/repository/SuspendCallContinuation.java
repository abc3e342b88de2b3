/*
 * Holds the state of a suspended SuspendSource.call, so that resuming re-enters call with this
 * object as its continuation.
 */
package app.batch.repository;

import app.animation.SuspendSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendSource source;

    public SuspendCallContinuation(SuspendSource suspendSource, Continuation continuation) {
        super(continuation);
        this.source = suspendSource;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // Stores the resumed value for call to pick up after it re-enters.
        this.result = obj;
        // flags the call as resumed before re-entering the suspending function
        this.label |= Integer.MIN_VALUE;
        return this.source.call(null, this);
    }
}
