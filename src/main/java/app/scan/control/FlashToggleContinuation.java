/*
 * Coroutine step that copies each emitted Boolean into the view model's isAnimatingEnabled state
 * flow. create unboxes the value into flashOn on a fresh instance, and invoke runs that instance
 * at once.
 */
package app.scan.control;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlashToggleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean flashOn;
    public final ScanViewModel viewModel;

    public FlashToggleContinuation(ScanViewModel scanViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = scanViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FlashToggleContinuation flashToggleContinuation = new FlashToggleContinuation(this.viewModel, continuation);
        // The cast and the unboxing throw if the emitted value is null or not a Boolean.
        flashToggleContinuation.flashOn = ((Boolean) obj).booleanValue();
        return flashToggleContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutableStateFlow) this.viewModel.isAnimatingEnabled()).setValue(this.flashOn);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        // The unboxed result is discarded; the call makes a null emission throw
        // NullPointerException before create runs.
        bool.booleanValue();
        return ((FlashToggleContinuation) create(bool, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
