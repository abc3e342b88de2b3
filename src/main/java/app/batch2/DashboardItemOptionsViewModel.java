/*
 * Holds one dashboard item, the state flow its options sheet renders, and the handlers for the
 * pallet and trailer options. Construction seeds the flow with LoadingState and launches
 * BuildOptionsContinuation on the inherited scope, which swaps in the item's options menu.
 * OptionClickListener reaches this class through the sheet. It reads item and analytics directly,
 * launches jobs on scope, and calls updatePalletStatus or updateTrailerStatus. Those two navigate
 * when boxes are staged and launch a job otherwise.
 */
package app.batch2;

import analytics.events.Analytics;
import analytics.events.UiEvent;
import app.compose.text.ComposeUtils;
import app.config.ConnectivityChecker;
import app.scan.jwt.DashboardItem;
import app.flow.continuations.UserPreferences;
import app.batch3.BatchRenamer;
import app.batch3.BatchShipper;
import app.batch3.ContainerErrorCleaner;
import app.batch3.PalletErrorResolver;
import app.batch3.RetryAllErrorsUseCase;
import util.CoroutineLauncher;
import app.util.ResultDispatcher;

import com.eldaza.partners.scan.model.ScanType;

import app.base.BaseViewModel;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Backs the options sheet of a dashboard item.
 * No navigation happens here, only events are dispatched.
 */
public final class DashboardItemOptionsViewModel extends BaseViewModel {

    /**
     * Fixed for the life of the view model; its potentialActions decide the menu, and its id goes
     * into every navigation result dispatched here.
     */
    public final DashboardItem item;

    public final BatchShipper shipBatchUseCase;
    public final RetryAllErrorsUseCase retryDashboardItemUseCase;
    public final ContainerErrorCleaner removeDropTrailerUseCase;
    public final PalletErrorResolver removePalletBarcodeUseCase;
    public final BatchRenamer renameBatchUseCase;
    public final ConnectivityChecker connectivityCheck;
    public final Analytics analytics;
    public final UserPreferences preferences;

    /**
     * Written by BuildOptionsContinuation; starts as LoadingState.INSTANCE.
     */
    public final MutableStateFlow stateFlow;

    /**
     * The same flow object as stateFlow, kept under a second name for readers of the state.
     */
    public final MutableStateFlow state;

    public DashboardItemOptionsViewModel(DashboardItem item,
                                         BatchShipper shipBatchUseCase,
                                         RetryAllErrorsUseCase retryDashboardItemUseCase,
                                         ContainerErrorCleaner removeDropTrailerUseCase,
                                         PalletErrorResolver removePalletBarcodeUseCase,
                                         BatchRenamer renameBatchUseCase,
                                         ConnectivityChecker connectivityCheck,
                                         Analytics analytics,
                                         UserPreferences preferences) {

        super();
        ComposeUtils.checkParameterNotNull("item", item);
        ComposeUtils.checkParameterNotNull("shipBatchUseCase", shipBatchUseCase);
        ComposeUtils.checkParameterNotNull("retryDashboardItemUseCase", retryDashboardItemUseCase);
        ComposeUtils.checkParameterNotNull("removeDropTrailerUseCase", removeDropTrailerUseCase);
        ComposeUtils.checkParameterNotNull("removePalletBarcodeUseCase", removePalletBarcodeUseCase);
        ComposeUtils.checkParameterNotNull("renameBatchUseCase", renameBatchUseCase);
        ComposeUtils.checkParameterNotNull("connectivityCheck", connectivityCheck);
        ComposeUtils.checkParameterNotNull("analytics", analytics);
        ComposeUtils.checkParameterNotNull("preferences", preferences);

        this.item = item;
        this.shipBatchUseCase = shipBatchUseCase;
        this.retryDashboardItemUseCase = retryDashboardItemUseCase;
        this.removeDropTrailerUseCase = removeDropTrailerUseCase;
        this.removePalletBarcodeUseCase = removePalletBarcodeUseCase;
        this.renameBatchUseCase = renameBatchUseCase;
        this.connectivityCheck = connectivityCheck;
        this.analytics = analytics;
        this.preferences = preferences;
        this.stateFlow = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
        this.state = this.stateFlow;

        // Comes after every field assignment, because the launched block reads item and stateFlow
        // and may start before the constructor returns.
        CoroutineLauncher.launch(
                this.scope,
                null,
                0,
                new BuildOptionsContinuation(this, null),
                3);
    }

    /**
     * Opens the pallet scan when the item has staged boxes; otherwise launches a job on the scope.
     */
    public final void updatePalletStatus(boolean palletIsPresent) {
        // A count of zero or below takes the job branch, which tracks no event. palletIsPresent
        // only selects the analytics event: a count of 3 with true tracks the update-label event
        // and opens the pallet scan for item.id.
        if (item.stagedBoxCount > 0L) {
            analytics.trackEvent(palletIsPresent
                    ? UiEvent.bottomMenuUpdatePalletLabel
                    : UiEvent.bottomMenuAddPalletLabel);
            ResultDispatcher.dispatch(this, new NavigateToPaletteScan(ScanType.PALLET, item.id));

        } else {
            CoroutineLauncher.launch(
                    this.scope,
                    null,
                    0,
                    new PalletWithoutBoxesJob(this, null),
                    3);
        }
    }

    /**
     * Opens the trailer number input when the item has staged boxes; otherwise launches a job on the scope.
     */
    public final void updateTrailerStatus(boolean trailerIsPresent) {
        // Same split as updatePalletStatus: with stagedBoxCount 0 and trailerIsPresent true, no
        // event is tracked and TrailerWithoutBoxesJob is launched; the flag only picks the event.
        if (item.stagedBoxCount > 0L) {
            analytics.trackEvent(trailerIsPresent
                    ? UiEvent.bottomMenuUpdateTrailerNumber
                    : UiEvent.bottomMenuAddTrailerNumber);
            ResultDispatcher.dispatch(this, new NavigateToTrailerNumberInput(item.id));

        } else {
            CoroutineLauncher.launch(this.scope, null, 0, new TrailerWithoutBoxesJob(this, null), 3);
        }
    }
}
