/*
 * Coroutine body that expands the scan fragment's bottom sheet. create binds a fresh copy to a
 * continuation, and invoke ignores its Unit argument and runs that copy's invokeSuspend, which
 * sets the fragment's BottomSheetBehavior to the expanded state when a behavior exists.
 */
package app.scan.control;

import kotlin.ResultKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.eldaza.partners.scan.presentation.screens.scan.ScanFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BottomSheetExpander extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScanFragment fragment;

    public BottomSheetExpander(ScanFragment scanFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = scanFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BottomSheetExpander(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        return ((BottomSheetExpander) create((Unit) unit, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the error if the coroutine was resumed with a failed Result, so the sheet is
        // not touched after a failure.
        ResultKt.throwOnFailure(obj);
        BottomSheetBehavior bottomSheetBehavior = this.fragment.bottomSheetBehavior;
        if (bottomSheetBehavior != null) {
            // 3 is BottomSheetBehavior.STATE_EXPANDED.
            bottomSheetBehavior.setState(3);
        }
        return Unit.INSTANCE;
    }
}
