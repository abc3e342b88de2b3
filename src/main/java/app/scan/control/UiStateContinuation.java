package app.scan.control;

import D3.N3_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.scan.jwt.ScanInfoItemsData;

/**
 * Forwards each emitted ScanInfoItemsData value into itemsStateFlow.
 */
public final class UiStateContinuation extends i8.i_2 implements m8.n_2 {
    public Object state;
    public final ScanViewModel viewModel;

    public UiStateContinuation(ScanViewModel scanViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = scanViewModel;
    }

    @Override
    public final Continuation b(Object obj, Continuation continuation) {
        UiStateContinuation uiStateContinuation = new UiStateContinuation(this.viewModel, continuation);
        uiStateContinuation.state = obj;
        return uiStateContinuation;
    }

    @Override
    public final Object i(Object obj) {
        N3_2.j(obj);
        // The cast means a value of any other type fails here with ClassCastException.
        this.viewModel.itemsStateFlow.k((ScanInfoItemsData) this.state);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per call keeps each emitted value separate.
        return ((UiStateContinuation) b((ScanInfoItemsData) obj, (Continuation) obj2)).i(Unit.INSTANCE);
    }
}
