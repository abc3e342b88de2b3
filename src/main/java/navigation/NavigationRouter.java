/*
 * Turns a Destination into one navigation step. handleRoute tests the destination against a fixed
 * sequence of families, picks the concrete case within the matching family, and then sends a
 * direction object to the NavController, calls navigateUp, or, for OpenChooser only, starts an
 * email chooser through the Context. The router holds both collaborators for its lifetime and
 * needs no call order beyond construction. Unrecognised cases inside most families throw
 * NoWhenBranchMatchedException. Unmatched login, dashboard display and chooser-option values, and
 * destinations of no listed family, do nothing.
 */
package navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import auth.ChooserOtherAction;
import app.batch2.NavigateDashboardToJalroMex;
import app.batch2.NavigateDashboardToRenameBatchInput;
import app.batch2.NavigateToBatchDetails;
import app.batch2.NavigateToContinueScan;
import app.batch2.NavigateToContinueScanning;
import app.batch2.NavigateToDetails;
import app.batch2.NavigateToGenerateReport;
import app.batch2.NavigateToPalletScanning;
import app.batch2.NavigateToPaletteScan;
import app.batch2.NavigateToRenameBatchInput;
import app.batch2.NavigateToReport;
import app.batch2.NavigateToSurvey;
import app.batch2.NavigateToSurveyPoint;
import app.batch2.NavigateToTrailerNumberInput;
import app.batch2.NavigateUpAction;
import app.batch2.NavigationAction;
import com.eldaza.partners.scan.model.ScanType;
import com.eldaza.partners.scan.presentation.screens.dashboard.DashboardItemParcelable;
import app.compose.text.ComposeUtils;
import dashboard.DisplayCancel;
import dashboard.DisplayLoading;
import dashboard.DisplayNotice;
import app.dashboard.DisplayOptions;
import dashboard.DisplayScan;
import app.dashboard.DisplayState;
import app.dashboard.DisplayWhatsNew;
import app.dashboard.NavigateDashboardToItemSheet;
import app.dashboard.NavigateDashboardToScan;
import app.dashboard.NavigateDashboardToWhatsNew;
import app.scan.jwt.DashboardItem;
import app.scan.jwt.EmailTemplate;
import app.jalroMex.BaseDropTrailerIntent;
import app.jalroMex.ResetErrorIntent;
import kotlin.NoWhenBranchMatchedException;
import login.LoginCancel;
import login.LoginNavigation;
import login.LoginToDashboardDirections;
import login.NavigateToDashboard;
import androidx.navigation.NavController;
import nav.NavigateByIdAction;
import app.rename.BaseRenameState;
import app.rename.IdleState;
import scan.report.NavigateToSurveyAction;
import scan.report.ReportBase;
import scan.report.ReportCancelAction;
import scan.report.ReportDoneAction;
import review.ReviewClose;
import review.ReviewRoute;
import app.scan.control.EditBatchAction;
import app.scan.control.NavigateToEditBatch;
import app.scan.control.ScanNavDirections;
import app.scan.control.ScanNavigation;
import scandetails.NavigateToScanDetails;
import scandetails.ScanDetailsBack;
import scandetails.ScanDetailsOpen;
import scandetails.ScanDetailsRoute;
import util.NavigationHelper;

public final class NavigationRouter
{
    /**
     * Used only by the OpenChooser branch, to start the chooser activity.
     */
    public final Context context;
    /**
     * Used by every other branch; most of them check it before use, but the chooser-option branch
     * does not.
     */
    public final NavController controller;

    /**
     * Stores both references as given; no check happens until a branch that needs one runs.
     */
    public NavigationRouter(Context context, NavController controller) {
        this.context = context;
        this.controller = controller;
    }

    /**
     * Each top-level test is an instanceof check taken in order, so a destination that belongs to
     * several families is handled only by the first that matches; every branch ends the call.
     */
    public final void handleRoute(Destination destination) {
        ComposeUtils.checkParameterNotNull("route", destination);

        boolean isLoginNavigation = destination instanceof LoginNavigation;

        // Read once so every branch uses the same controller reference.
        NavController navController = this.controller;

        if (isLoginNavigation) {
            ComposeUtils.checkParameterNotNull("controller", navController);
            LoginNavigation loginNavigation = (LoginNavigation) destination;

            // NavigateToDashboard forwards its isNewSupplier flag to the directions; LoginCancel
            // is matched by equality with its shared INSTANCE, and any other login value falls
            // through with no navigation.
            if (loginNavigation instanceof NavigateToDashboard) {
                boolean newSupplier = ((NavigateToDashboard) loginNavigation).isNewSupplier;
                NavigationHelper.navigate(navController, new LoginToDashboardDirections(newSupplier));

            } else if (ComposeUtils.areNullableEqual(loginNavigation, LoginCancel.INSTANCE)) {
                // Navigates by a fixed numeric action id rather than a typed direction.
                NavigationHelper.navigate(navController, new NavigateByIdAction(2131362230));
            }
            return;

        } else if (destination instanceof ScanDetailsRoute) {
            ComposeUtils.checkParameterNotNull(
                    "controller",
                    navController);
            ScanDetailsRoute scanDetailsRoute = (ScanDetailsRoute) destination;

            final String id;

            // Back pops the stack, Open passes its scanId to the details screen, and any other
            // ScanDetailsRoute subtype throws.
            if (scanDetailsRoute instanceof ScanDetailsBack) {
                navController.navigateUp();
            } else {
                if (!(scanDetailsRoute instanceof ScanDetailsOpen)) {
                    throw new NoWhenBranchMatchedException();
                }
                id = ((ScanDetailsOpen) scanDetailsRoute).scanId;

                NavigationHelper.navigate(navController, new NavigateToScanDetails(id));
            }
            return;
        } else if (destination instanceof DisplayState) {
            NavController fooNavigator = navController;
            ComposeUtils.checkParameterNotNull("controller", fooNavigator);
            DisplayState displayState = (DisplayState) destination;

            // Each display state maps to one screen; a DisplayState that matches none of the six
            // cases returns without navigating.
            if (displayState instanceof DisplayScan) {
                DisplayScan displayScan = (DisplayScan) displayState;
                NavigationHelper.navigate(fooNavigator,
                        new NavigateDashboardToScan(displayScan.batchId, displayScan.scanType));
            } else if (displayState instanceof DisplayNotice) {
                // Notice and loading each navigate by their own fixed action id and take no data
                // from the state.
                NavigationHelper.navigate(fooNavigator, new NavigateByIdAction(2131362224));
            } else if (displayState instanceof DisplayOptions) {
                // The item is copied field by field into the DashboardItemParcelable that the
                // item-sheet direction takes. The twelve values are positional, so their order
                // must match that constructor, and a field added to DashboardItem is not carried
                // unless it is also added here.
                DashboardItem dashboardItem = ((DisplayOptions) displayState).item;
                ComposeUtils.checkParameterNotNull("<this>", dashboardItem);

                NavigationHelper.navigate(fooNavigator, new NavigateDashboardToItemSheet(
                        new DashboardItemParcelable(
                                dashboardItem.id,
                                dashboardItem.title,
                                dashboardItem.timestampInSeconds,
                                dashboardItem.cartonCount,
                                dashboardItem.containerType,
                                dashboardItem.containerInfo,
                                dashboardItem.stagedBoxCount,
                                dashboardItem.shippedBoxCount,
                                dashboardItem.status,
                                dashboardItem.potentialActions,
                                dashboardItem.shipSuccessMessage,
                                dashboardItem.containerStatus
                        )
                ));

            } else if (displayState instanceof DisplayLoading) {
                NavigationHelper.navigate(fooNavigator, new NavigateByIdAction(2131362222));
            } else if (displayState instanceof DisplayWhatsNew) {
                // Passes the state's whatsNewInfo through unchanged.
                NavigationHelper.navigate(fooNavigator, new NavigateDashboardToWhatsNew(
                        ((DisplayWhatsNew) displayState).whatsNewInfo
                ));
            } else if (displayState instanceof DisplayCancel) {
                // Unlike the other display cases, this calls navigate on the controller directly
                // instead of going through NavigationHelper.
                navController.navigate(
                        new NavigateByIdAction(2131362226)
                );
            }
            return;
        } else if (destination instanceof ScanNavigation) {
            NavController barNavigator = navController;
            ComposeUtils.checkParameterNotNull(
                    "controller",
                    barNavigator);
            ScanNavigation scanNavigation = (ScanNavigation) destination;

            final String id;

            // ScanNavDirections goes back, NavigateToEditBatch opens batch editing with its
            // batchId, and other subtypes throw.
            if (scanNavigation instanceof ScanNavDirections) {
                barNavigator.navigateUp();
            } else {
                if (!(scanNavigation instanceof NavigateToEditBatch)) {
                    throw new NoWhenBranchMatchedException();
                }
                id = ((NavigateToEditBatch) scanNavigation).batchId;
                NavigationHelper.navigate(
                        barNavigator,
                        new EditBatchAction(id));
            }
            return;
        } else if (destination instanceof NavigationAction) {
            NavController barNavigator = navController;
            ComposeUtils.checkParameterNotNull(
                    "controller",
                    barNavigator);
            NavigationAction navigationAction = (NavigationAction) destination;

            final String id;
            final String name;

            // Seven typed cases each build a direction from the action's fields and return at
            // once, so none of them reaches the navigate-up check below.
            if (navigationAction instanceof NavigateToContinueScan) {
                NavigateToContinueScan continueScan = (NavigateToContinueScan) navigationAction;

                id = continueScan.batchId;
                ScanType scanType = continueScan.scanType;

                // Continue scan forwards batch id and scan type unchanged to the continue scanning
                // direction.
                NavigationHelper.navigate(
                        barNavigator,
                        new NavigateToContinueScanning(id, scanType));
                return;
            } else if (navigationAction instanceof NavigateToPaletteScan) {
                NavigateToPaletteScan paletteScan = (NavigateToPaletteScan) navigationAction;

                id = paletteScan.batchId;
                ScanType scanType = paletteScan.scanType;

                NavigationHelper.navigate(
                        barNavigator,
                        new NavigateToPalletScanning(id, scanType));
                return;
            } else if (navigationAction instanceof NavigateToTrailerNumberInput) {
                // Trailer number input opens the JalroMex direction for the same batch id.
                id = ((NavigateToTrailerNumberInput) navigationAction).batchId;

                NavigationHelper.navigate(
                        barNavigator,
                        new NavigateDashboardToJalroMex(id));
                return;
            } else if (navigationAction instanceof NavigateToRenameBatchInput) {
                // Renaming a batch passes only its batch id.
                id = ((NavigateToRenameBatchInput) navigationAction).batchId;

                NavigationHelper.navigate(
                        barNavigator,
                        new NavigateDashboardToRenameBatchInput(id));
                return;
            } else if (navigationAction instanceof NavigateToBatchDetails) {
                // Batch details open the details direction keyed by batch id.
                id = ((NavigateToBatchDetails) navigationAction).batchId;

                NavigationHelper.navigate(
                        barNavigator,
                        new NavigateToDetails(id));

                return;
            } else if (navigationAction instanceof NavigateToGenerateReport) {
                NavigateToGenerateReport generateReport = (NavigateToGenerateReport) navigationAction;

                id = generateReport.batchId;
                name = generateReport.batchName;

                NavigationHelper.navigate(
                        barNavigator,
                        new NavigateToReport(id, name));
                return;
            } else if (navigationAction instanceof NavigateToSurveyPoint) {
                NavigationHelper.navigate(
                        barNavigator,
                        new NavigateToSurvey());
                return;
            }
            // Only the shared NavigateUpAction.instance reaches navigateUp; any other
            // NavigationAction throws.
            if (!ComposeUtils.areNullableEqual(
                    navigationAction,
                    NavigateUpAction.instance)) {
                throw new NoWhenBranchMatchedException();
            }
            barNavigator.navigateUp();
            return;
        } else if (destination instanceof Route) {
            Context context = this.context;
            ComposeUtils.checkParameterNotNull("context", context);
            Route route = (Route) destination;
            boolean isOpenChooser = route instanceof OpenChooser;
            if (!isOpenChooser) {
                throw new NoWhenBranchMatchedException();
            }
            // This intent carries the recipient, subject and body from the EmailTemplate.
            Intent intent = new Intent("android.intent.action.SENDTO");
            // The email extra is set as a string array, here holding the template's single
            // recipient.
            String[] to = new String[1];

            EmailTemplate emailTemplate = ((OpenChooser) route).template;

            to[0] = emailTemplate.sendToEmail;
            intent.putExtra("android.intent.extra.EMAIL", to);
            intent.putExtra("android.intent.extra.SUBJECT", emailTemplate.subject);
            intent.putExtra("android.intent.extra.TEXT", emailTemplate.body);

            // A separate SENDTO intent on an empty mailto: URI becomes the selector, which limits
            // the apps offered to those that handle mailto:, while the outer intent keeps the
            // extras.
            Uri emailHeader = Uri.parse("mailto:");
            Intent emailIntent = new Intent("android.intent.action.SENDTO", emailHeader);
            intent.setSelector(emailIntent);
            // The chooser is titled from the template and started with no options bundle.
            context.startActivity(Intent.createChooser(intent, emailTemplate.chooserTitle), null);
            return;
        } else if (destination instanceof ChooserOptionBase) {
            // EMAIL_OPTION navigates by a fixed id and OTHER_OPTION by ChooserOtherAction; any
            // other option does nothing.
            ChooserOptionBase option = (ChooserOptionBase) destination;
            NavController controller = navController;

            // Navigating to a different page is determined by
            // what ChooserOption is clicked
            if (ComposeUtils.areNullableEqual(option, ChooserOption.EMAIL_OPTION)) {
                controller.navigate(new NavigateByIdAction(2131362228));
            } else if (ComposeUtils.areNullableEqual(option, ChooserOption.OTHER_OPTION)) {
                controller.navigate(new ChooserOtherAction());
            }
            return;
        } else if (destination instanceof BaseDropTrailerIntent) {
            ComposeUtils.checkParameterNotNull("controller", navController);

            if (!(((BaseDropTrailerIntent) destination) instanceof ResetErrorIntent)) {
                throw new NoWhenBranchMatchedException();
            }
            navController.navigateUp();
            return;
        } else if (destination instanceof BaseRenameState) {
            ComposeUtils.checkParameterNotNull("controller", navController);
            if (!(((BaseRenameState) destination) instanceof IdleState)) {
                throw new NoWhenBranchMatchedException();
            }
            navController.navigateUp();
        } else if (destination instanceof ReviewRoute) {
            ComposeUtils.checkParameterNotNull("controller", navController);
            if (!(((ReviewRoute) destination) instanceof ReviewClose)) {
                throw new NoWhenBranchMatchedException();
            }
            navController.navigateUp();
        } else if (destination instanceof ReportBase) {
            ComposeUtils.checkParameterNotNull("controller", navController);
            if (((ReportBase) destination) instanceof ReportCancelAction) {
                NavigationHelper.navigate(
                        navController,
                        new NavigateToSurveyAction());
            } else {
                if (!(((ReportBase) destination) instanceof ReportDoneAction)) {
                    throw new NoWhenBranchMatchedException();
                }
                navController.navigateUp();
            }
        }
    }
}
