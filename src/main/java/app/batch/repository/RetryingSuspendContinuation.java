/*
 * Holds the state of a suspended ScanSource.call, so that resuming the coroutine re-enters call
 * with this object as its continuation.
 */
package app.batch.repository;

import app.scan.ScanSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryingSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScanSource source;

    public RetryingSuspendContinuation(ScanSource retryingSuspend, Continuation continuation) {
        super(continuation);
        this.source = retryingSuspend;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // The resumed value is kept here so call can read it when it re-enters.
        this.result = obj;
        // flags the call as resumed before re-entering the suspending function
        this.label |= Integer.MIN_VALUE;
        return this.source.call(null, this);
    }
}
