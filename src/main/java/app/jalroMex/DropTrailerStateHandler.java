/*
 * Renders each dialog state emitted to it onto the fragment's views; invoke copies the state into
 * a fresh instance via create and runs invokeSuspend once. Loaded fills the title and the trailer
 * input, Error shows the message on the input layout and disables the positive button, Idle also
 * disables that button, and any other state changes nothing.
 */
package app.jalroMex;

import app.compose.text.ComposeUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.eldaza.partners.scan.databinding.DialogJalroMexBinding;
import androidx.appcompat.app.AlertDialog;
import kotlin.ResultKt;

import com.eldaza.partners.scan.presentation.screens.jalroMex.JalroMexDialogFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class DropTrailerStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Held as Object and cast back to DropTrailerState on each run.
     */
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
        ResultKt.throwOnFailure(obj);
        DropTrailerState dropTrailerState = (DropTrailerState) this.state;
        if (dropTrailerState instanceof LoadedState) {
            DialogJalroMexBinding binding = this.fragment.binding;
            // A missing binding means the views are not set up; the helper throws, so the throw
            // that follows is never reached.
            if (binding == null) {
                ComposeUtils.throwUninitializedProperty("binding");
                throw null;
            }
            binding.titleText.setText(((LoadedState) dropTrailerState).title);
            DialogJalroMexBinding binding2 = this.fragment.binding;
            if (binding2 == null) {
                ComposeUtils.throwUninitializedProperty("binding");
                throw null;
            }
            String str = ((LoadedState) dropTrailerState).trailerNumber;
            // A loaded state may carry no trailer number, and the input is then set to an empty
            // string rather than null.
            if (str == null) {
                str = "";
            }
            binding2.trailerNumberInput.setText(str);
        } else if (dropTrailerState instanceof ErrorState) {
            DialogJalroMexBinding binding3 = this.fragment.binding;
            if (binding3 == null) {
                ComposeUtils.throwUninitializedProperty("binding");
                throw null;
            }
            binding3.trailerNumberLayout.setError(((ErrorState) dropTrailerState).message);
            AlertDialog dialog = (AlertDialog) this.fragment.getDialog();
            if (dialog != null) {
                // DropTrailerEnabledHandler writes the same button, so whichever of the two runs
                // last decides whether it is enabled.
                dialog.getButton(-1).setEnabled(false);
            }
        } else if (ComposeUtils.areNullableEqual(dropTrailerState, IdleState.INSTANCE)) {
            AlertDialog dialog2 = (AlertDialog) this.fragment.getDialog();
            if (dialog2 != null) {
                dialog2.getButton(-1).setEnabled(false);
            }
        }
        return Unit.INSTANCE;
    }
}
