/*
 * Coroutine body that asks the host activity to rebuild its options menu. invoke takes a Boolean,
 * unboxes it, and runs a fresh copy made by create, whose invokeSuspend calls
 * invalidateOptionsMenu. The Boolean's value is not stored or read, so every call refreshes the
 * menu in the same way.
 */
package app.scan.control;

import kotlin.ResultKt;

import android.app.Activity;

import com.eldaza.partners.scan.presentation.screens.scan.ScanFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OptionsMenuRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScanFragment fragment;

    public OptionsMenuRefresher(ScanFragment scanFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = scanFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OptionsMenuRefresher(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Boolean bool = (Boolean) obj;
        // The result is discarded; unboxing only makes a null argument throw before any work is
        // done.
        bool.booleanValue();
        return ((OptionsMenuRefresher) create(bool, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Activity activity = this.fragment.getActivity();
        // getActivity is null once the fragment is detached, so the refresh is skipped then.
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
        return Unit.INSTANCE;
    }
}
