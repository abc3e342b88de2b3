package app.batch.repository;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

/**
 * Resume state for Flow.collect. result keeps the value delivered when the call resumes.
 */
public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final /* synthetic */ Flow flowSource;
    public int label;
    public Object result;

    public ContinuationState(Flow animationFlow, Continuation continuation) {
        super(continuation);
        this.flowSource = animationFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks that the call resumes an earlier suspension
        this.label |= Integer.MIN_VALUE;
        // collect is re-entered with a null collector and this object as its continuation.
        return this.flowSource.collect(null, this);
    }
}
