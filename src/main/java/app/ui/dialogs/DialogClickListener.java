/*
 * Maps a dialog button to one closing step chosen by an integer kind: finishing an activity,
 * dismissing the dashboard item options sheet, or sending a reset intent or idle state to a
 * fragment's view model. The target must be of the class its kind expects, since onClick casts it
 * without checking.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.eldaza.partners.scan.presentation.screens.dashboardItemOptions.DashboardItemOptionsBottomSheet;
import com.eldaza.partners.scan.presentation.screens.jalroMex.JalroMexDialogFragment;
import com.eldaza.partners.scan.presentation.screens.renameBatchInput.RenameBatchInputDialogFragment;

import app.util.ResultDispatcher;

import app.compose.text.ComposeUtils;

import app.jalroMex.ResetErrorIntent;

import app.rename.IdleState;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    /**
     * Kind and target are stored unchecked; a mismatch only shows up as a ClassCastException on
     * click.
     */
    public DialogClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                ComponentActivity componentActivity = (ComponentActivity) this.target;
                ComposeUtils.checkParameterNotNull("$activity", componentActivity);
                componentActivity.finish();
                return;
            case 1:
                BottomSheetDialogFragment optionsSheet = (DashboardItemOptionsBottomSheet) this.target;
                int defaultState = DashboardItemOptionsBottomSheet.DEFAULT_STATE;
                ComposeUtils.checkParameterNotNull("this$0", optionsSheet);
                optionsSheet.dismiss();
                return;
            case 2:
                JalroMexDialogFragment jalroMexDialogFragment = (JalroMexDialogFragment) this.target;
                ComposeUtils.checkParameterNotNull("this$0", jalroMexDialogFragment);
                // Kind 2 and the default branch close nothing themselves; they hand a value to the
                // view model through ResultDispatcher.dispatch.
                ResultDispatcher.dispatch(jalroMexDialogFragment.getViewModel(), ResetErrorIntent.INSTANCE);
                return;
            // Every kind other than 0, 1 and 2 lands here and treats the target as the rename
            // batch fragment.
            default:
                RenameBatchInputDialogFragment renameBatchInputDialogFragment = (RenameBatchInputDialogFragment) this.target;
                ComposeUtils.checkParameterNotNull("this$0", renameBatchInputDialogFragment);
                ResultDispatcher.dispatch(renameBatchInputDialogFragment.getViewModel(), IdleState.IDLE);
                return;
        }
    }
}
