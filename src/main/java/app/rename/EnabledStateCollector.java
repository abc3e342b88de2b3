/*
 * Coroutine block that receives a Boolean and applies it to the enabled state of the rename
 * dialog's positive button. create makes a new instance for the same fragment and stores the
 * Boolean in enabled. invoke calls create and then invokeSuspend at once, so each run finishes
 * without suspending.
 */
package app.rename;

import androidx.appcompat.app.AlertDialog;

import kotlin.ResultKt;

import com.eldaza.partners.scan.presentation.screens.renameBatchInput.RenameBatchInputDialogFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EnabledStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RenameBatchInputDialogFragment fragment;
    public boolean enabled;

    public EnabledStateCollector(RenameBatchInputDialogFragment fragment, Continuation<? super EnabledStateCollector> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as result is rethrown before any view is touched.
        ResultKt.throwOnFailure(result);
        boolean enabled = this.enabled;
        RenameBatchInputDialogFragment renameBatchInputDialogFragment = this.fragment;
        AlertDialog dialog = (AlertDialog) renameBatchInputDialogFragment.getDialog();
        // getDialog can return null, and then the button is left as it is.
        if (dialog != null) {
            // -1 is AlertDialog's BUTTON_POSITIVE constant.
            dialog.getButton(-1).setEnabled(enabled);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Boolean, or the cast throws ClassCastException.
        return ((EnabledStateCollector) create(((Boolean) obj).booleanValue(), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        EnabledStateCollector enabledStateCollector = new EnabledStateCollector(this.fragment, completion);
        enabledStateCollector.enabled = ((Boolean) value).booleanValue();
        return enabledStateCollector;
    }
}
