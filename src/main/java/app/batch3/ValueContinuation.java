/*
 * Keeps the state of a suspended BatchIdGenerator.nextBatchId call. It stores the resumed value
 * and calls nextBatchId again with this object.
 */
package app.batch3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ValueContinuation extends ContinuationImpl {
    public Object flow;
    public Object value;
    public final BatchIdGenerator owner;
    public int state;

    public ValueContinuation(BatchIdGenerator batchIdGenerator, Continuation continuation) {
        super(continuation);
        this.owner = batchIdGenerator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit in state marks the call as a resumption under the Kotlin coroutine
        // convention.
        this.state |= Integer.MIN_VALUE;
        return this.owner.nextBatchId(this);
    }
}
