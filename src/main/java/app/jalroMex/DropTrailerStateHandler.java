package app.jalroMex;

import app.compose.text.ComposeUtils;
import app.coroutines.SuspendLambda;
import app.databinding.JalroMexBinding;
import app.dialog.ButtonDialog;
import app.util.UiUtils;

import com.eldaza.partners.scan.presentation.screens.jalroMex.JalroMexDialogFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class DropTrailerStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final JalroMexDialogFragment fragment;

    public DropTrailerStateHandler(JalroMexDialogFragment jalroMexDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = jalroMexDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DropTrailerStateHandler dropTrailerStateHandler = new DropTrailerStateHandler(this.fragment, continuation);
        dropTrailerStateHandler.state = obj;
        return dropTrailerStateHandler;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((DropTrailerStateHandler) create((DropTrailerState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UiUtils.rethrowIfError(obj);
        DropTrailerState dropTrailerState = (DropTrailerState) this.state;
        if (dropTrailerState instanceof LoadedState) {
            JalroMexBinding binding = this.fragment.binding;
            if (binding == null) {
                ComposeUtils.throwUninitializedProperty("binding");
                throw null;
            }
            binding.titleText.setText(((LoadedState) dropTrailerState).title);
            JalroMexBinding binding2 = this.fragment.binding;
            if (binding2 == null) {
                ComposeUtils.throwUninitializedProperty("binding");
                throw null;
            }
            String str = ((LoadedState) dropTrailerState).trailerNumber;
            if (str == null) {
                str = "";
            }
            binding2.trailerNumberInput.setText(str);
        } else if (dropTrailerState instanceof ErrorState) {
            JalroMexBinding binding3 = this.fragment.binding;
            if (binding3 == null) {
                ComposeUtils.throwUninitializedProperty("binding");
                throw null;
            }
            binding3.trailerNumberLayout.setError(((ErrorState) dropTrailerState).message);
            ButtonDialog dialog = (ButtonDialog) this.fragment.dialog;
            if (dialog != null) {
                dialog.controller.positiveButton.setEnabled(false);
            }
        } else if (ComposeUtils.areNullableEqual(dropTrailerState, IdleState.INSTANCE)) {
            int defaultValue = JalroMexDialogFragment.DEFAULT_VALUE;
            ButtonDialog dialog2 = (ButtonDialog) this.fragment.dialog;
            if (dialog2 != null) {
                dialog2.controller.positiveButton.setEnabled(false);
            }
        }
        return Unit.INSTANCE;
    }
}
