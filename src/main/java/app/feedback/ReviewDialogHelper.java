/*
 * Builds and shows an alert with a title, message and two buttons taken from resource ids. The
 * positive button runs onConfirm and the negative button runs onDismiss, each wrapped in an
 * ActionClickListener.
 */
package app.feedback;

import androidx.fragment.app.FragmentActivity;

import app.ui.dialogs.ActionClickListener;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function0;

public final class ReviewDialogHelper {
    public static void showConfirmDialog(FragmentActivity parentActivity, Function0 onConfirm, Function0 onDismiss) {
        AlertDialog.Builder builder = new AlertDialog.Builder(parentActivity);
        builder.setTitle(2131951703);
        builder.setMessage(2131951702);
        builder.setPositiveButton(2131951939, new ActionClickListener(1, onConfirm));
        builder.setNegativeButton(2131951663, new ActionClickListener(2, onDismiss));
        // Back presses and outside taps don't close it, so the user has to pick one of the two
        // buttons.
        builder.setCancelable(false);
        builder.create().show();
    }
}
