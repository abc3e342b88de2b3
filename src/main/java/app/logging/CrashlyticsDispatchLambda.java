/*
 * A suspend block written out by hand. Each invocation creates a fresh copy bound to the same
 * provider and event, then runs a two-state machine. The machine hands the event to the provider's
 * scope and finishes with whatever result it is resumed with.
 */
package app.logging;

import events.LogEventData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Prepares one event for {@link CrashlyticsDispatchProvider} with its suspend block; runBlocking runs it.
 */
public final class CrashlyticsDispatchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CrashlyticsDispatchProvider provider;
    public final LogEventData data;
    /**
     * label holds the resume point: 0 before dispatch and 1 once onDispatch has been called.
     */
    public int label;

    public CrashlyticsDispatchLambda(CrashlyticsDispatchProvider provider, LogEventData data, Continuation completion) {
        // Arity 2 matches the Function2 shape of a scope plus the completion continuation.
        super(2, completion);
        this.provider = provider;
        this.data = data;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CrashlyticsDispatchLambda(this.provider, this.data, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke always runs on a new instance from create, so it never advances this object's own
        // label.
        return ((CrashlyticsDispatchLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                // Rethrows if the block was started with a failed Result.
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // Either the prepared event or the suspended marker, which runBlocking waits out.
                return this.provider.scope.onDispatch(this.data, this);
            // Reached on resume after onDispatch suspended. The value passed in becomes the
            // block's result once any failure has been rethrown.
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            // Any other label means a resume arrived without a start.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
