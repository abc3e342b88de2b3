package app.jalroMex;

import app.coroutines.SuspendLambda;
import app.dialog.ButtonDialog;
import app.util.UiUtils;

import com.eldaza.partners.scan.presentation.screens.jalroMex.JalroMexDialogFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class DropTrailerEnabledHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final JalroMexDialogFragment fragment;

    public DropTrailerEnabledHandler(JalroMexDialogFragment jalroMexDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = jalroMexDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DropTrailerEnabledHandler dropTrailerEnabledHandler = new DropTrailerEnabledHandler(this.fragment, continuation);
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
        UiUtils.rethrowIfError(obj);
        boolean isEnabled = this.enabled;
        int defaultValue = JalroMexDialogFragment.DEFAULT_VALUE;
        ButtonDialog dialog = (ButtonDialog) this.fragment.dialog;
        if (dialog != null) {
            dialog.controller.positiveButton.setEnabled(isEnabled);
        }
        return Unit.INSTANCE;
    }
}
