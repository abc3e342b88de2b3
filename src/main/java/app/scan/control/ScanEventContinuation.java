/*
 * Coroutine body that pushes one fixed ScanEvent into the view model's scannerState flow. Unlike
 * the other continuations here, the value comes from the constructor rather than from the
 * emission. create ignores its argument and copies the captured event, and invoke casts its
 * CoroutineScope argument but does not otherwise use it.
 */
package app.scan.control;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScanEventContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScanEvent event;

    public final ScanViewModel viewModel;

    public ScanEventContinuation(ScanViewModel scanViewModel, ScanEvent scanEvent, Continuation continuation) {
        super(2, continuation);
        this.viewModel = scanViewModel;
        this.event = scanEvent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance gets the same view model and event, so every run sets the identical
        // value.
        return new ScanEventContinuation(this.viewModel, this.event, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutableStateFlow) this.viewModel.getScannerState()).setValue(this.event);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope throws ClassCastException here, even
        // though create never reads it.
        return ((ScanEventContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
