/*
 * Coroutine step that stores each emitted Boolean in the fragment's actionEnabled field and asks
 * the hosting activity to rebuild its options menu. create unboxes the emission into flashOn on a
 * fresh instance, and invoke runs that instance at once.
 */
package app.scan.control;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import android.app.Activity;

import com.eldaza.partners.scan.presentation.screens.scan.ScanFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScanFragmentFlashContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean flashOn;
    public final ScanFragment fragment;

    public ScanFragmentFlashContinuation(ScanFragment scanFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = scanFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScanFragmentFlashContinuation scanFragmentFlashContinuation = new ScanFragmentFlashContinuation(this.fragment, continuation);
        // A null emission or one that is not a Boolean throws here, during the cast or the
        // unboxing.
        scanFragmentFlashContinuation.flashOn = ((Boolean) obj).booleanValue();
        return scanFragmentFlashContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.fragment.actionEnabled = this.flashOn;
        // actionEnabled is set before the menu is invalidated, so the rebuild reads the new value.
        // When getActivity() returns null, the flag is stored without a menu refresh.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        // The unboxed value is discarded; the call makes a null emission throw
        // NullPointerException before create runs.
        bool.booleanValue();
        return ((ScanFragmentFlashContinuation) create(bool, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
