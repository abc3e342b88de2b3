/*
 * Coroutine block that applies one RenameBatchState to the rename dialog. LoadedState fills the
 * title and carrier inputs. ErrorState sets an error on the title layout and disables the positive
 * button. InitialState also disables the positive button. Any other state leaves the views
 * unchanged. create stores the state in value, and invoke runs the block straight through without
 * suspending.
 */
package app.rename;

import androidx.appcompat.app.AlertDialog;

import app.compose.text.ComposeUtils;
import kotlin.ResultKt;

import com.eldaza.partners.scan.presentation.screens.renameBatchInput.RenameBatchInputDialogFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.eldaza.partners.scan.databinding.RenameBatchInputBinding;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScreenStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RenameBatchInputDialogFragment fragment;
    public Object value;

    public ScreenStateCollector(RenameBatchInputDialogFragment fragment, Continuation<? super ScreenStateCollector> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RenameBatchState state = (RenameBatchState) this.value;
        if (state instanceof LoadedState) {
            RenameBatchInputBinding titleBinding = this.fragment.binding;
            // binding is read again before each use, and a null binding raises an
            // uninitialized-property error that names binding.
            if (titleBinding == null) {
                ComposeUtils.throwUninitializedProperty("binding");
                throw null;
            }
            titleBinding.titleInput.setText(((LoadedState) state).title);
            RenameBatchInputBinding binding = this.fragment.binding;
            if (binding == null) {
                ComposeUtils.throwUninitializedProperty("binding");
                throw null;
            }
            String carrierName = ((LoadedState) state).carrierName;
            // A null carrier name is shown as empty text.
            if (carrierName == null) {
                carrierName = "";
            }
            binding.carrierNameInput.setText(carrierName);
        } else if (state instanceof ErrorState) {
            RenameBatchInputBinding binding = this.fragment.binding;
            if (binding == null) {
                ComposeUtils.throwUninitializedProperty("binding");
                throw null;
            }
            binding.titleInputLayout.setError(((ErrorState) state).message);
            AlertDialog dialog = (AlertDialog) this.fragment.getDialog();
            if (dialog != null) {
                // -1 is BUTTON_POSITIVE, so the dialog cannot be confirmed while the error is
                // shown.
                dialog.getButton(-1).setEnabled(false);
            }
        } else if (ComposeUtils.areNullableEqual(state, InitialState.INSTANCE)) {
            AlertDialog dialog2 = (AlertDialog) this.fragment.getDialog();
            if (dialog2 != null) {
                dialog2.getButton(-1).setEnabled(false);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a RenameBatchState, or the cast throws ClassCastException.
        return ((ScreenStateCollector) create((RenameBatchState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ScreenStateCollector screenStateCollector = new ScreenStateCollector(this.fragment, completion);
        screenStateCollector.value = value;
        return screenStateCollector;
    }
}
