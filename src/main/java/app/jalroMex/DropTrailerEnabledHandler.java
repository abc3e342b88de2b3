/*
 * Coroutine body that mirrors each enabled flag it receives onto the dialog's positive button;
 * invoke builds a fresh copy holding the flag through create, then runs invokeSuspend on it once.
 */
package app.jalroMex;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.appcompat.app.AlertDialog;
import kotlin.ResultKt;

import com.eldaza.partners.scan.presentation.screens.jalroMex.JalroMexDialogFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class DropTrailerEnabledHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, never by the constructor, and it holds the flag for one run.
     */
    public boolean enabled;
    public final JalroMexDialogFragment fragment;

    public DropTrailerEnabledHandler(JalroMexDialogFragment jalroMexDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = jalroMexDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DropTrailerEnabledHandler dropTrailerEnabledHandler = new DropTrailerEnabledHandler(this.fragment, continuation);
        // Unboxes the emitted Boolean, so an argument of any other type fails with
        // ClassCastException.
        dropTrailerEnabledHandler.enabled = ((Boolean) obj).booleanValue();
        return dropTrailerEnabledHandler;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        boolean value = ((Boolean) obj).booleanValue();
        return ((DropTrailerEnabledHandler) create(Boolean.valueOf(value), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean isEnabled = this.enabled;
        // getDialog is null when the fragment has no dialog, and the button update is then
        // skipped.
        AlertDialog dialog = (AlertDialog) this.fragment.getDialog();
        if (dialog != null) {
            // -1 is the positive button id in Android's DialogInterface.
            dialog.getButton(-1).setEnabled(isEnabled);
        }
        return Unit.INSTANCE;
    }
}
