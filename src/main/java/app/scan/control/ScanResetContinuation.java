package app.scan.control;

import D3.N3_2;

import com.eldaza.partners.scan.presentation.screens.scan.ScanFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Refreshes the fragment toolbar on every emitted String.
 */
public final class ScanResetContinuation extends i8.i_2 implements m8.n_2 {
    public final ScanFragment fragment;

    public ScanResetContinuation(ScanFragment scanFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = scanFragment;
    }

    @Override
    public final Continuation b(Object obj, Continuation continuation) {
        // The emitted String is dropped. Only the fact that a value arrived matters.
        return new ScanResetContinuation(this.fragment, continuation);
    }

    @Override
    public final Object i(Object obj) {
        N3_2.j(obj);
        t8.o_2[] delegatedProperties = ScanFragment.delegatedProperties;
        // Runs for every emission, even when the value repeats.
        this.fragment.refreshToolbarForState();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanResetContinuation) b((String) obj, (Continuation) obj2)).i(Unit.INSTANCE);
    }
}
