/*
 * Coroutine step that refreshes the scan fragment's toolbar whenever a String is emitted; the
 * emitted value itself is never read.
 */
package app.scan.control;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import com.eldaza.partners.scan.presentation.screens.scan.ScanFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScanResetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScanFragment fragment;

    public ScanResetContinuation(ScanFragment scanFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = scanFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // No state is taken from the argument, so the fresh instance differs from this one only in
        // its continuation.
        return new ScanResetContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.fragment.refreshToolbar();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The emission is cast to String, so a value that is not a String throws
        // ClassCastException even though it is ignored afterwards.
        return ((ScanResetContinuation) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
