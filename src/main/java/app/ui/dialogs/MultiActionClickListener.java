/*
 * Routes a dialog click to one of five handlers chosen by kind, each reading two untyped objects
 * whose classes depend on that kind. Handlers call back into given functions, start a permission
 * request, or start work on a view model's coroutine scope, such as a batch status update or a
 * supplier change submission. The which argument matters only for kind 1, where it picks between
 * two list items.
 */
package app.ui.dialogs;

import util.CoroutineLauncher;
import androidx.activity.result.ActivityResultLauncher;

import app.compose.text.ComposeUtils;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.eldaza.partners.scan.presentation.screens.dashboardItemOptions.DashboardItemOptionsBottomSheet;
import com.eldaza.partners.scan.presentation.screens.login.LoginFragment;

import app.scan.jwt.DashboardItem;
import app.scan.jwt.Supplier;

import app.dashboard.BatchViewModel;
import app.dashboard.BatchStatusCoroutine;
import app.dashboard.DashboardViewModel;

import login.ConfirmSupplierChange;
import login.LoginViewModel;
import login.SubmitContinuation;


import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.Unit;

public final class MultiActionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The constructor takes kind between the two objects, so callers must pass first and second in
     * the order their kind's branch casts them.
     */
    public MultiActionClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        Unit unit = null;
        switch (this.kind) {
            case 0:
                // The second object is a list of Permission values, turned into manifest names so
                // the launcher asks for all of them in one request.
                ActivityResultLauncher<String[]> permissionLauncher = (ActivityResultLauncher<String[]>) this.first;
                List list = (List) this.second;
                ComposeUtils.checkParameterNotNull("$requestPermissionLauncher", permissionLauncher);
                ComposeUtils.checkParameterNotNull("$permissions", list);
                permissionLauncher.launch(PermissionUtils.toPermissionStrings(list));
                return;
            case 1:
                Function0 feedbackClick = (Function0) this.first;
                Function0 reportAProblemClick = (Function0) this.second;
                ComposeUtils.checkParameterNotNull("$feedbackClick", feedbackClick);
                ComposeUtils.checkParameterNotNull("$reportAProblemClick", reportAProblemClick);
                // Index 0 is the feedback entry and index 1 the problem report; any other index is
                // ignored.
                if (which == 0) {
                    feedbackClick.invoke();
                    return;
                } else {
                    if (which == 1) {
                        reportAProblemClick.invoke();
                        return;
                    }
                    return;
                }
            case 2:
                BatchViewModel batchViewModel = (BatchViewModel) this.first;
                DashboardItem dashboardItem = (DashboardItem) this.second;
                ComposeUtils.checkParameterNotNull("this$0", batchViewModel);
                ComposeUtils.checkParameterNotNull("$batchItem", dashboardItem);
                // The coroutine runs on the dashboard view model's scope, not the batch view
                // model's, taking the item's title as batch name and its id as batch id.
                DashboardViewModel dashboardViewModel = batchViewModel.dashboardViewModel;
                String batchId = dashboardItem.id;
                ComposeUtils.checkParameterNotNull("batchId", batchId);
                String batchName = dashboardItem.title;
                ComposeUtils.checkParameterNotNull("batchName", batchName);
                CoroutineLauncher.launch(dashboardViewModel.scope, null, 0, new BatchStatusCoroutine(dashboardViewModel, batchName, batchId, null), 3);
                return;
            case 3:
                Function0 confirmAction = (Function0) this.first;
                BottomSheetDialogFragment optionsSheet = (DashboardItemOptionsBottomSheet) this.second;
                ComposeUtils.checkParameterNotNull("this$0", optionsSheet);
                if (confirmAction != null) {
                    confirmAction.invoke();
                    unit = Unit.INSTANCE;
                }
                // unit stays null only when no confirm action was given, so the sheet is dismissed
                // directly in that case and otherwise left to the action.
                if (unit == null) {
                    optionsSheet.dismiss();
                }
                return;
            // Any kind above 3 is treated as a supplier change confirmed on the login screen,
            // submitting the event's new supplier through the login view model.
            default:
                LoginFragment loginFragment = (LoginFragment) this.first;
                ConfirmSupplierChange confirmSupplierChange = (ConfirmSupplierChange) this.second;
                ComposeUtils.checkParameterNotNull("this$0", loginFragment);
                ComposeUtils.checkParameterNotNull("$event", confirmSupplierChange);
                LoginViewModel viewModel = loginFragment.getViewModel();
                Supplier supplier = confirmSupplierChange.newSupplier;
                ComposeUtils.checkParameterNotNull("chosenSupplier", supplier);
                CoroutineLauncher.launch(viewModel.scope, null, 0, new SubmitContinuation(viewModel, supplier, true), 3);
                return;
        }
    }
}
