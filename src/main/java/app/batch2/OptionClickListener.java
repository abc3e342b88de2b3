/*
 * Runs one option of the dashboard item options sheet when its view is clicked, choosing the
 * behavior by the integer index fixed at construction. Each branch fetches the sheet's view model
 * at click time. It then launches a job on the view model's scope, tracks an analytics event and
 * dispatches a navigation result, or delegates to updatePalletStatus or updateTrailerStatus. The
 * index numbering is its own: index 0 resubmits errors, while DashboardItemOption ordinal 0 is
 * GENERATE_REPORT.
 */
package app.batch2;

import android.view.View;

import analytics.events.UiEvent;
import app.compose.text.ComposeUtils;
import app.scan.jwt.DashboardItem;
import util.CoroutineLauncher;
import app.util.ResultDispatcher;

import com.eldaza.partners.scan.model.ScanType;
import com.eldaza.partners.scan.presentation.screens.dashboardItemOptions.DashboardItemOptionsBottomSheet;

public final class OptionClickListener implements View.OnClickListener {

    /**
     * The view model is fetched from this sheet on every click rather than held here.
     */
    public final DashboardItemOptionsBottomSheet sheet;

    /**
     * Set by whoever builds the listener; every value outside 0 to 12 takes the default branch.
     */
    public final int optionIndex;

    public OptionClickListener(DashboardItemOptionsBottomSheet sheet, int optionIndex) {
        this.optionIndex = optionIndex;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        final DashboardItemOptionsBottomSheet bottomSheet = sheet;

        // Each case repeats the same steps: read DEFAULT_STATE, pass the sheet to the parameter
        // check, and fetch the view model. Only the action at the end differs.
        switch (optionIndex) {
            case 0: {
                int defaultState = DashboardItemOptionsBottomSheet.DEFAULT_STATE;
                ComposeUtils.checkParameterNotNull("this$0", bottomSheet);
                DashboardItemOptionsViewModel vm = bottomSheet.getViewModel();
                // Resubmitting is handed to a job on the view model's scope, with the view model
                // as its first argument, as are the removal and refresh cases.
                CoroutineLauncher.launch(vm.scope, null, 0, new ResubmitErrorsJob(vm, null), 3);
                break;
            }
            case 1: {
                int defaultState = DashboardItemOptionsBottomSheet.DEFAULT_STATE;
                ComposeUtils.checkParameterNotNull("this$0", bottomSheet);
                DashboardItemOptionsViewModel vm = bottomSheet.getViewModel();
                // Passing true selects the update-label analytics event when boxes are staged; the
                // default branch passes false for the add-label event.
                vm.updatePalletStatus(true);
                break;
            }
            case 2: {
                int defaultState = DashboardItemOptionsBottomSheet.DEFAULT_STATE;
                ComposeUtils.checkParameterNotNull("this$0", bottomSheet);
                DashboardItemOptionsViewModel vm = bottomSheet.getViewModel();
                CoroutineLauncher.launch(vm.scope, null, 0, new RemovePalletBarcodeJob(vm, null), 3);
                break;
            }
            case 3: {
                int defaultState = DashboardItemOptionsBottomSheet.DEFAULT_STATE;
                ComposeUtils.checkParameterNotNull("this$0", bottomSheet);
                DashboardItemOptionsViewModel vm = bottomSheet.getViewModel();
                CoroutineLauncher.launch(vm.scope, null, 0, new RefreshStatusAction(vm, null), 3);
                break;
            }
            case 4: {
                int defaultState = DashboardItemOptionsBottomSheet.DEFAULT_STATE;
                ComposeUtils.checkParameterNotNull("this$0", bottomSheet);
                DashboardItemOptionsViewModel vm = bottomSheet.getViewModel();
                vm.analytics.trackEvent(UiEvent.bottomMenuGenerateReport);
                DashboardItem item = vm.item;
                // Unlike the other navigation cases, the report target gets the item's title as
                // well as its id.
                ResultDispatcher.dispatch(vm, new NavigateToGenerateReport(item.id, item.title));
                break;
            }
            case 5: {
                int defaultState = DashboardItemOptionsBottomSheet.DEFAULT_STATE;
                ComposeUtils.checkParameterNotNull("this$0", bottomSheet);
                DashboardItemOptionsViewModel vm = bottomSheet.getViewModel();
                vm.analytics.trackEvent(UiEvent.bottomMenuContinueScanning);
                // Continued scanning opens the box scan, whereas the pallet path in the view model
                // opens the pallet scan.
                ResultDispatcher.dispatch(vm, new NavigateToContinueScan(ScanType.BOX, vm.item.id));
                break;
            }
            case 6: {
                int defaultState = DashboardItemOptionsBottomSheet.DEFAULT_STATE;
                ComposeUtils.checkParameterNotNull("this$0", bottomSheet);
                DashboardItemOptionsViewModel vm = bottomSheet.getViewModel();
                vm.analytics.trackEvent(UiEvent.bottomMenuShowDetails);
                ResultDispatcher.dispatch(vm, new NavigateToBatchDetails(vm.item.id));
                break;
            }
            case 7: {
                int defaultState = DashboardItemOptionsBottomSheet.DEFAULT_STATE;
                ComposeUtils.checkParameterNotNull("this$0", bottomSheet);
                DashboardItemOptionsViewModel vm = bottomSheet.getViewModel();
                // Adding and updating the carrier name open the same rename input; only the
                // tracked event differs.
                vm.analytics.trackEvent(UiEvent.bottomMenuAddCarrierName);
                ResultDispatcher.dispatch(vm, new NavigateToRenameBatchInput(vm.item.id));
                break;
            }
            case 8: {
                int defaultState = DashboardItemOptionsBottomSheet.DEFAULT_STATE;
                ComposeUtils.checkParameterNotNull("this$0", bottomSheet);
                DashboardItemOptionsViewModel vm = bottomSheet.getViewModel();
                vm.analytics.trackEvent(UiEvent.bottomMenuUpdateCarrierName);
                ResultDispatcher.dispatch(vm, new NavigateToRenameBatchInput(vm.item.id));
                break;
            }
            case 9: {
                int defaultState = DashboardItemOptionsBottomSheet.DEFAULT_STATE;
                ComposeUtils.checkParameterNotNull("this$0", bottomSheet);
                DashboardItemOptionsViewModel vm = bottomSheet.getViewModel();
                CoroutineLauncher.launch(vm.scope, null, 0, new RemoveTrailerNumberJob(vm, null), 3);
                break;
            }
            case 10: {
                int defaultState = DashboardItemOptionsBottomSheet.DEFAULT_STATE;
                ComposeUtils.checkParameterNotNull("this$0", bottomSheet);
                DashboardItemOptionsViewModel vm = bottomSheet.getViewModel();
                // Index 10 passes false and 11 passes true, so they differ only in the analytics
                // event when boxes are staged.
                vm.updateTrailerStatus(false);
                break;
            }
            case 11: {
                int defaultState = DashboardItemOptionsBottomSheet.DEFAULT_STATE;
                ComposeUtils.checkParameterNotNull("this$0", bottomSheet);
                DashboardItemOptionsViewModel vm = bottomSheet.getViewModel();
                vm.updateTrailerStatus(true);
                break;
            }
            case 12: {
                int defaultState = DashboardItemOptionsBottomSheet.DEFAULT_STATE;
                ComposeUtils.checkParameterNotNull("this$0", bottomSheet);
                DashboardItemOptionsViewModel vm = bottomSheet.getViewModel();
                CoroutineLauncher.launch(vm.scope, null, 0, new RemoveCarrierNameJob(vm, null), 3);
                break;
            }
            // Any unlisted index, negative or above 12, ends on the add-pallet path through
            // updatePalletStatus(false).
            default: {
                int defaultState = DashboardItemOptionsBottomSheet.DEFAULT_STATE;
                ComposeUtils.checkParameterNotNull("this$0", bottomSheet);
                DashboardItemOptionsViewModel vm = bottomSheet.getViewModel();
                vm.updatePalletStatus(false);
                break;
            }
        }

    }
}
