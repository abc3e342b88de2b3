package app.dashboard;

import app.barcode.BarcodeReader;
import app.reflect2.ScreenKey;
import app.scanner.BarcodeScanner;
import app.scanner.Carrier;
import app.scanner.UpdateManager;
import app.scanner.UpdateRunnable;
import app.util.Logger;
import app.util.ResultDispatcher;
import app.util.Task;
import app.util.TaskCompletionSource;
import app.util.Tasks;
import analytics.events.UiEvent;

import android.util.Log;
import android.view.View;

import com.google.android.play.core.install.InstallException;
import com.eldaza.partners.scan.model.ScanType;
import com.eldaza.partners.scan.presentation.screens.dashboard.DashboardFragment;

import app.compose.text.ComposeUtils;

/**
 * Holds the fragment, not its collaborators. Each click fetches the update provider or view model
 * from the fragment at that moment.
 */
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
                ScreenKey[] boundProperties = DashboardFragment.bindingProperties;
                ComposeUtils.checkParameterNotNull("this$0", this.fragment);
                BarcodeReader barcodeReader = (BarcodeReader) this.fragment.updateProviderLazy.getValue();
                BarcodeScanner barcodeScanner = barcodeReader.scanner;
                String packageName = barcodeScanner.context.getPackageName();
                Carrier carrier = barcodeScanner.carrier;
                UpdateManager updateManager = carrier.updateManager;
                Task task;
                // With no update manager nothing is posted. The click yields a task already failed
                // with an InstallException carrying -9. It is logged only if the tag is loggable
                // at error level 6.
                if (updateManager == null) {
                    Logger logger = Carrier.logger;
                    Object[] args = {-9};
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", Logger.format((String) logger.tag, "onError(%d)", args));
                    }
                    task = Tasks.forException(new InstallException(-9));
                } else {
                    Carrier.logger.log("completeUpdate(%s)", packageName);
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    // Both runnables share one completion source. Only the outer one is posted to
                    // the manager's handler, and it carries the inner one as an argument.
                    UpdateRunnable completeUpdate = new UpdateRunnable(carrier, taskCompletionSource, taskCompletionSource, packageName, 1);
                    UpdateRunnable request = new UpdateRunnable(updateManager, taskCompletionSource, taskCompletionSource, completeUpdate, 2);
                    updateManager.getHandler().post(request);
                    task = taskCompletionSource.task;
                }
                // The task is only null-checked. Nothing here waits on it or listens for its
                // result.
                ComposeUtils.checkNotNullWithSuffix("updateManager.completeUpdate()", task);
                return;
            }
            default: {
                ScreenKey[] boundProperties = DashboardFragment.bindingProperties;
                ComposeUtils.checkParameterNotNull("this$0", this.fragment);
                DashboardViewModel viewModel = this.fragment.getViewModel();
                // The analytics event is tracked before the box-scan request is dispatched to the
                // view model.
                viewModel.analytics.track(UiEvent.dashboardScan);
                ResultDispatcher.dispatch(viewModel, new ShipmentSource(ScanType.BOX));
                return;
            }
        }
    }
}
