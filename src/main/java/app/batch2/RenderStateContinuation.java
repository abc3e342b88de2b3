/*
 * Applies one DashboardItemState to the options sheet's view binding. invoke receives the state,
 * create stores it in a fresh instance, and invokeSuspend branches on its class. Loading is passed
 * to the sheet. A menu hides every action view and then shows the ones its options call for. An
 * error or message hides the options and loading indicator and fills the message container.
 * Visibility values are Android View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE.
 */
package app.batch2;

import app.compose.text.ComposeUtils;
import kotlin.ResultKt;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.eldaza.partners.scan.presentation.screens.dashboardItemOptions.DashboardItemOptionsBottomSheet;

import androidx.core.content.ContextCompat;
import com.eldaza.partners.scan.databinding.DashboardItemOptionsBinding;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Renders each state of the options sheet into its binding.
 */
public final class RenderStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Source of the binding, context and strings for every branch.
     */
    public final DashboardItemOptionsBottomSheet sheet;
    /**
     * The state to draw, set by create from the value passed to invoke; the body casts it to
     * DashboardItemState.
     */
    public Object state;

    public RenderStateContinuation(DashboardItemOptionsBottomSheet sheet,
                                   Continuation continuation) {
        super(2, continuation);
        this.sheet = sheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RenderStateContinuation renderStateContinuation = new RenderStateContinuation(sheet, continuation);
        // Stored on the new instance because invokeSuspend receives only Unit, not the state.
        renderStateContinuation.state = obj;
        return renderStateContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if handed a failed Result; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        DashboardItemState dashboardItemState = (DashboardItemState) state;
        int defaultState = DashboardItemOptionsBottomSheet.DEFAULT_STATE;
        DashboardItemOptionsBottomSheet dashboardItemOptionsBottomSheet = sheet;
        // The discarded getClass() dereferences the sheet, so a null sheet fails here with a
        // NullPointerException before any branch runs.
        dashboardItemOptionsBottomSheet.getClass();
        if (dashboardItemState instanceof LoadingState) {
            // Only the flag is passed; which views change is up to setLoadingState.
            dashboardItemOptionsBottomSheet.setLoadingState(true);
        } else if (dashboardItemState instanceof OptionsMenuState) {
            OptionsMenuState optionsMenuState = (OptionsMenuState) dashboardItemState;
            // Read before setLoadingState(false) and used for the title and for showing options.
            // If it is null and ComposeUtils.throwUninitializedProperty returns, throw null still
            // stops with a NullPointerException.
            DashboardItemOptionsBinding binding = dashboardItemOptionsBottomSheet.binding;
            if (binding == null) {
                ComposeUtils.throwUninitializedProperty("binding");
                throw null;
            }
            dashboardItemOptionsBottomSheet.setLoadingState(false);
            // Read again after setLoadingState(false) and used to hide the action views.
            DashboardItemOptionsBinding currentBinding = dashboardItemOptionsBottomSheet.binding;
            if (currentBinding == null) {
                ComposeUtils.throwUninitializedProperty("binding");
                throw null;
            }
            // All fourteen action views are first set to GONE, because the same binding is drawn
            // for each new state; without this reset, a button shown by an earlier menu would stay
            // visible.
            ComposeUtils.checkNotNullWithSuffix("actionShowDetails", currentBinding.actionShowDetails);
            currentBinding.actionShowDetails.setVisibility(8);
            ComposeUtils.checkNotNullWithSuffix("actionGenerateReport", currentBinding.actionGenerateReport);
            currentBinding.actionGenerateReport.setVisibility(8);
            ComposeUtils.checkNotNullWithSuffix("actionContinueScanning", currentBinding.actionContinueScanning);
            currentBinding.actionContinueScanning.setVisibility(8);
            ComposeUtils.checkNotNullWithSuffix("actionAddCarrierName", currentBinding.actionAddCarrierName);
            currentBinding.actionAddCarrierName.setVisibility(8);
            ComposeUtils.checkNotNullWithSuffix("actionUpdateCarrierName", currentBinding.actionUpdateCarrierName);
            currentBinding.actionUpdateCarrierName.setVisibility(8);
            ComposeUtils.checkNotNullWithSuffix("actionRemoveCarrierName", currentBinding.actionRemoveCarrierName);
            currentBinding.actionRemoveCarrierName.setVisibility(8);
            ComposeUtils.checkNotNullWithSuffix("actionAddPalletBarcode", currentBinding.actionAddPalletBarcode);
            currentBinding.actionAddPalletBarcode.setVisibility(8);
            ComposeUtils.checkNotNullWithSuffix("actionUpdatePalletBarcode", currentBinding.actionUpdatePalletBarcode);
            currentBinding.actionUpdatePalletBarcode.setVisibility(8);
            ComposeUtils.checkNotNullWithSuffix("actionRemovePalletBarcode", currentBinding.actionRemovePalletBarcode);
            currentBinding.actionRemovePalletBarcode.setVisibility(8);
            ComposeUtils.checkNotNullWithSuffix("actionAddTrailerNumber", currentBinding.actionAddTrailerNumber);
            currentBinding.actionAddTrailerNumber.setVisibility(8);
            ComposeUtils.checkNotNullWithSuffix("actionUpdateTrailerNumber", currentBinding.actionUpdateTrailerNumber);
            currentBinding.actionUpdateTrailerNumber.setVisibility(8);
            ComposeUtils.checkNotNullWithSuffix("actionRemoveTrailerNumber", currentBinding.actionRemoveTrailerNumber);
            currentBinding.actionRemoveTrailerNumber.setVisibility(8);
            ComposeUtils.checkNotNullWithSuffix("actionMarkAsShipped", currentBinding.actionMarkAsShipped);
            currentBinding.actionMarkAsShipped.setVisibility(8);
            ComposeUtils.checkNotNullWithSuffix("actionResubmitErrors", currentBinding.actionResubmitErrors);
            currentBinding.actionResubmitErrors.setVisibility(8);
            // The title is the item title that BuildOptionsContinuation put into the state.
            binding.batchNameText.setText(optionsMenuState.batchName);
            // Options only turn views on, so an option listed twice just sets the same view
            // VISIBLE again.
            for (DashboardItemOption dashboardItemOption : optionsMenuState.options) {
                // Switches on DashboardItemOption's ordinal, so the case numbers follow that
                // enum's declaration order: 0 is GENERATE_REPORT and 11 is RETRY_UPLOAD.
                switch (dashboardItemOption.ordinal()) {
                    case 0:
                        ComposeUtils.checkNotNullWithSuffix("actionGenerateReport", binding.actionGenerateReport);
                        binding.actionGenerateReport.setVisibility(0);
                        break;
                    case 1:
                        ComposeUtils.checkNotNullWithSuffix("actionContinueScanning", binding.actionContinueScanning);
                        binding.actionContinueScanning.setVisibility(0);
                        break;
                    case 2:
                        ComposeUtils.checkNotNullWithSuffix("actionAddPalletBarcode", binding.actionAddPalletBarcode);
                        binding.actionAddPalletBarcode.setVisibility(0);
                        break;
                    // MODIFY_PALLET shows two buttons, update and remove; MODIFY_CARRIER_NAME and
                    // MODIFY_TRAILER below do the same for their views.
                    case 3:
                        ComposeUtils.checkNotNullWithSuffix("actionUpdatePalletBarcode", binding.actionUpdatePalletBarcode);
                        binding.actionUpdatePalletBarcode.setVisibility(0);
                        ComposeUtils.checkNotNullWithSuffix("actionRemovePalletBarcode", binding.actionRemovePalletBarcode);
                        binding.actionRemovePalletBarcode.setVisibility(0);
                        break;
                    case 4:
                        ComposeUtils.checkNotNullWithSuffix("actionAddTrailerNumber", binding.actionAddTrailerNumber);
                        binding.actionAddTrailerNumber.setVisibility(0);
                        break;
                    case 5:
                        ComposeUtils.checkNotNullWithSuffix("actionAddCarrierName", binding.actionAddCarrierName);
                        binding.actionAddCarrierName.setVisibility(0);
                        break;
                    case 6:
                        ComposeUtils.checkNotNullWithSuffix("actionUpdateCarrierName", binding.actionUpdateCarrierName);
                        binding.actionUpdateCarrierName.setVisibility(0);
                        ComposeUtils.checkNotNullWithSuffix("actionRemoveCarrierName", binding.actionRemoveCarrierName);
                        binding.actionRemoveCarrierName.setVisibility(0);
                        break;
                    // Ordinal 7 is MODIFY_TRAILER, declared after the carrier-name constants in
                    // the enum.
                    case 7:
                        ComposeUtils.checkNotNullWithSuffix("actionUpdateTrailerNumber", binding.actionUpdateTrailerNumber);
                        binding.actionUpdateTrailerNumber.setVisibility(0);
                        ComposeUtils.checkNotNullWithSuffix("actionRemoveTrailerNumber", binding.actionRemoveTrailerNumber);
                        binding.actionRemoveTrailerNumber.setVisibility(0);
                        break;
                    // MARK_AS_SHIPPED and MARK_AS_TRAILER_READY share the actionMarkAsShipped view
                    // and differ only in the string resource id passed to setText.
                    case 8:
                        TextView textView2 = binding.actionMarkAsShipped;
                        ComposeUtils.checkNotNullWithSuffix("actionMarkAsShipped", textView2);
                        int i = 2131951723;
                        textView2.setVisibility(0);
                        textView2.setText(i);
                        break;
                    case 9:
                        TextView textView3 = binding.actionMarkAsShipped;
                        ComposeUtils.checkNotNullWithSuffix("actionMarkAsShipped", textView3);
                        int i2 = 2131951727;
                        textView3.setVisibility(0);
                        textView3.setText(i2);
                        break;
                    // Ordinal 10 is SHOW_DETAILS; ordinal 11, RETRY_UPLOAD, shows the
                    // resubmit-errors button.
                    case 10:
                        ComposeUtils.checkNotNullWithSuffix("actionShowDetails", binding.actionShowDetails);
                        binding.actionShowDetails.setVisibility(0);
                        break;
                    case 11:
                        ComposeUtils.checkNotNullWithSuffix("actionResubmitErrors", binding.actionResubmitErrors);
                        binding.actionResubmitErrors.setVisibility(0);
                        break;
                    // Not reached while the enum has twelve constants; a constant added at the end
                    // would show no view.
                    default:
                        break;
                }
            }
        } else if (dashboardItemState instanceof ErrorState) {
            // Only the two ScanNavigationOption values have text; any other error instance throws
            // below, after the containers have already been switched.
            ErrorState errorState = (ErrorState) dashboardItemState;
            DashboardItemOptionsBinding errorBinding = dashboardItemOptionsBottomSheet.binding;
            if (errorBinding == null) {
                ComposeUtils.throwUninitializedProperty("binding");
                throw null;
            }
            ComposeUtils.checkNotNullWithSuffix("optionsContainer", errorBinding.optionsContainer);
            // INVISIBLE rather than GONE keeps the hidden views' space in the layout while the
            // message container is shown.
            errorBinding.optionsContainer.setVisibility(4);
            ComposeUtils.checkNotNullWithSuffix("loadingIndicator", errorBinding.loadingIndicator);
            errorBinding.loadingIndicator.setVisibility(4);
            ComposeUtils.checkNotNullWithSuffix("dashboardMessageContainer", errorBinding.dashboardMessageContainer);
            errorBinding.dashboardMessageContainer.setVisibility(0);
            // The icon is set from a drawable resource before the text; the message branch below
            // sets no icon.
            Drawable drawable = ContextCompat.getDrawable(dashboardItemOptionsBottomSheet.requireContext(), 2131230866);
            errorBinding.messageIcon.setImageDrawable(drawable);
            String str;
            // Null-aware equality against the two ScanNavigationOption values, each mapping to its
            // own string resource.
            if (ComposeUtils.areNullableEqual(errorState, ScanNavigationOption.scanOption)) {
                str = dashboardItemOptionsBottomSheet.getString(2131951725);
            } else {
                if (!ComposeUtils.areNullableEqual(errorState, ScanNavigationOption.renameOption)) {
                    throw new NoWhenBranchMatchedException();
                }
                str = dashboardItemOptionsBottomSheet.getString(2131951726);
            }
            errorBinding.messageText.setText(str);

        } else if (!(dashboardItemState instanceof MessageState)) {
            throw new NoWhenBranchMatchedException();
        } else {
            String str2 = ((MessageState) dashboardItemState).message;
            DashboardItemOptionsBinding messageBinding = dashboardItemOptionsBottomSheet.binding;
            if (messageBinding == null) {
                ComposeUtils.throwUninitializedProperty("binding");
                throw null;
            }
            // Same container switch as the error branch, but the text comes straight from the
            // state.
            ComposeUtils.checkNotNullWithSuffix("optionsContainer", messageBinding.optionsContainer);
            messageBinding.optionsContainer.setVisibility(4);
            ComposeUtils.checkNotNullWithSuffix("loadingIndicator", messageBinding.loadingIndicator);
            messageBinding.loadingIndicator.setVisibility(4);
            ComposeUtils.checkNotNullWithSuffix("dashboardMessageContainer", messageBinding.dashboardMessageContainer);
            messageBinding.dashboardMessageContainer.setVisibility(0);
            messageBinding.messageText.setText(str2);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the incoming value to DashboardItemState, so any other object fails with a
        // ClassCastException before rendering.
        return ((RenderStateContinuation) create((DashboardItemState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
