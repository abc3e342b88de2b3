/*
 * Holds the saved state of a suspended SuspendBlock dispatch call. When resumed, it records the
 * incoming result and passes itself back to the owner's onDispatch.
 */
package app.logging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Holds the state of a suspended {@link SuspendBlock} call and resumes it.
 */
public final class DispatchContinuation extends ContinuationImpl {

    public final SuspendBlock owner;

    public SuspendBlock lambda;
    public Object continuation;
    public Object logEventData;
    public Object result;
    public int label;

    public DispatchContinuation(SuspendBlock block, Continuation completion) {
        super(completion);
        this.owner = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the lower bits of the step label.
        label |= Integer.MIN_VALUE;
        return owner.onDispatch(null, this);
    }
}
