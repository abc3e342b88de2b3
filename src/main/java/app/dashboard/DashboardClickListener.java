/*
 * Handles dashboard clicks for a DashboardFragment, choosing its action from the int given at
 * construction. Action 0 finishes a pending app update through the fragment's update provider. Any
 * other value logs a dashboard scan analytics event and then dispatches a request through the
 * fragment's view model to open a box scan.
 */
package app.dashboard;

import app.util.ResultDispatcher;
import analytics.events.UiEvent;

import android.view.View;

import com.eldaza.partners.scan.model.ScanType;
import com.eldaza.partners.scan.presentation.screens.dashboard.DashboardFragment;

import app.compose.text.ComposeUtils;

public final class DashboardClickListener implements View.OnClickListener {
    // 0 completes the pending app update, anything else starts a box scan
    public final int action;
    public final DashboardFragment fragment;

    public DashboardClickListener(DashboardFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Both branches check that the fragment is non-null before using it, since the
                // field is set from an unchecked constructor argument.
                ComposeUtils.checkParameterNotNull("this$0", this.fragment);
                // Installs the downloaded update (Play restarts the app).
                this.fragment.getUpdateProvider().getAppUpdateManager().completeUpdate();
                return;
            }
            default: {
                ComposeUtils.checkParameterNotNull("this$0", this.fragment);
                DashboardViewModel viewModel = this.fragment.getViewModel();
                // The analytics event is recorded before the scan request is dispatched.
                viewModel.getAnalytics().trackEvent(UiEvent.dashboardScan);
                ResultDispatcher.dispatch(viewModel, new dashboard.DisplayScan(null, ScanType.BOX));
                return;
            }
        }
    }
}
