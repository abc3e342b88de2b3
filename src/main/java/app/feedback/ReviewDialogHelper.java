package app.feedback;

import androidx.fragment.app.FragmentActivity;

import app.ui.dialogs.ActionClickListener;
import dialogcore.DialogParams;
import dialogs.DialogBuilder;
import kotlin.jvm.functions.Function0;
import login.LoginNavigationAction;

public final class ReviewDialogHelper {
    /**
     * The dialog is made non-cancelable, so the user has to choose one of the two buttons to close
     * it.
     */
    public static void showConfirmDialog(FragmentActivity parentActivity, Function0 onConfirm, LoginNavigationAction onDismiss) {
        DialogBuilder builder = new DialogBuilder(parentActivity);
        builder.setTitle(2131951703);
        // The message is set on the params directly.
        DialogParams dialogParams = (DialogParams) builder.params;
        dialogParams.message = dialogParams.context.getText(2131951702);
        builder.setPositiveButton(2131951939, new ActionClickListener(1, onConfirm));
        builder.setNegativeButton(2131951663, new ActionClickListener(2, onDismiss));
        ((DialogParams) builder.params).cancelable = false;
        builder.create().show();
    }
}
