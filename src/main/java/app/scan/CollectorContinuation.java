/*
 * Saved suspension state for emit on a BatchIdGeneratorContinuation. On resume it stores the
 * value, marks label, and calls that collector's emit again with null and itself.
 */
package app.scan;

import kotlin.coroutines.Continuation;

import continuations.Continuation2;

public final class CollectorContinuation extends Continuation2 {

    public final BatchIdGeneratorContinuation collector;

    public Object result;

    public int label;

    public CollectorContinuation(BatchIdGeneratorContinuation batchIdGeneratorContinuation, Continuation continuation) {
        super(continuation);
        this.collector = batchIdGeneratorContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
