/*
 * Coroutine step that writes each emitted ScanInfoItemsData to the view model's detailedInfoItems
 * state flow. create keeps the emission in state on a fresh instance. invoke runs that instance at
 * once with Unit as the resume value, which throwOnFailure lets through.
 */
package app.scan.control;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.scan.jwt.ScanInfoItemsData;

public final class UiStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final ScanViewModel viewModel;

    public UiStateContinuation(ScanViewModel scanViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = scanViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UiStateContinuation uiStateContinuation = new UiStateContinuation(this.viewModel, continuation);
        uiStateContinuation.state = obj;
        return uiStateContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutableStateFlow) this.viewModel.getDetailedInfoItems()).setValue((ScanInfoItemsData) this.state);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to ScanInfoItemsData happens here, so an emission of the wrong type fails
        // before create; invokeSuspend casts the same value again when it sets the flow.
        return ((UiStateContinuation) create((ScanInfoItemsData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
