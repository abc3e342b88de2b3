package app.scan.control;

import D3.N3_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Pushes one fixed event into scannerStateFlow, whatever value triggered the step.
 */
public final class ScanEventContinuation extends i8.i_2 implements m8.n_2 {
    public final ScanEvent event;

    public final ScanViewModel viewModel;

    public ScanEventContinuation(ScanViewModel scanViewModel, ScanEvent scanEvent, Continuation continuation) {
        super(2, continuation);
        this.viewModel = scanViewModel;
        this.event = scanEvent;
    }

    @Override
    public final Continuation b(Object obj, Continuation continuation) {
        // The new instance keeps the same event, and the incoming value is dropped.
        return new ScanEventContinuation(this.viewModel, this.event, continuation);
    }

    @Override
    public final Object i(Object obj) {
        N3_2.j(obj);
        this.viewModel.scannerStateFlow.k(this.event);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanEventContinuation) b((C9.A_2) obj, (Continuation) obj2)).i(Unit.INSTANCE);
    }
}
