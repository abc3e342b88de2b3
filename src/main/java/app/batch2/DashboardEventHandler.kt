/*
 * Handles UI events for dashboard items. With kind 0, an option tapped in the item options bottom
 * sheet becomes a confirmation or error dialog shown by that sheet; any other kind treats the
 * event as a route and navigates the source fragment. Dialog buttons get callables bound to the
 * sheet's view model: either BatchActionFunction values or ItemOptionFunction values built with a
 * number.
 */
package app.batch2

import androidx.fragment.app.Fragment
import navigation.Destination as Route
import navigation.navigate
import app.dashboard.ActionReference as ItemOptionFunction
import com.eldaza.partners.scan.presentation.screens.dashboardItemOptions.DashboardItemOptionsBottomSheet
import app.batch2.DashboardItemActionSingleton.detailsAction as DetailsAction
import app.batch2.DashboardItemActionSingleton.palletAction as PalletAction
import app.batch2.DashboardItemActionSingleton.reportAction as ReportAction
import app.batch2.DashboardItemActionSingleton.resubmitAction as ResubmitAction
import app.batch2.DashboardItemActionSingleton.scanMoreAction as ScanMoreAction
import app.batch2.DashboardItemActionSingleton.shipAction as ShipAction
import app.batch2.DashboardItemActionSingleton.trailerAction as TrailerAction
import com.eldaza.partners.scan.R

// Kind 0 handles option events of the bottom sheet; any other kind navigates from a fragment.
internal class DashboardEventHandler(private val kind: Int, private val eventSource: Any) : (Any) -> Unit {
    override fun invoke(event: Any) {
        when (kind) {
            // Both casts expect the caller to pair kind 0 with an ActionOption and the bottom
            // sheet; any other pairing throws ClassCastException at the cast.
            0 -> showOptionConfirmationDialog(event as ActionOption, eventSource as DashboardItemOptionsBottomSheet)
            else -> (eventSource as Fragment).navigate(event as Route)
        }
    }

    private fun showOptionConfirmationDialog(event: ActionOption, sender: DashboardItemOptionsBottomSheet) =
        with(sender) {
            // The CountedActionOption type check runs first, and its count is formatted into the
            // ship message. The remaining branches match by equality against the shared action
            // objects from DashboardItemActionSingleton.
            when (event) {
                is CountedActionOption -> showConfirmationDialog(
                    titleRes = R.string.ship_button_title,
                    message = getString(R.string.ship_button_message, event.count),
                    positiveBtnText = R.string.yes,
                    negativeBtnText = R.string.cancel,
                    positiveBtnAction = BatchActionFunction(BatchAction.SHIP, viewModel),
                    negativeBtnAction = null)

                // The details, pallet and trailer prompts share one layout and differ only in
                // their text and in the number passed to ItemOptionFunction (1, 2 or 3); none of
                // them sets a negative action.
                DetailsAction -> showConfirmationDialog(
                    titleRes = R.string.view_details_title,
                    message = getString(R.string.view_details_message),
                    positiveBtnText = R.string.no_thanks,
                    negativeBtnText = R.string.cancel,
                    positiveBtnAction = ItemOptionFunction(1, viewModel),
                    negativeBtnAction = null
                )

                // The resubmit, report and scan-more options show error dialogs only, with no
                // action attached.
                ResubmitAction -> showErrorDialog(
                    errorTitleText = R.string.coordinator_error_title,
                    errorMsgText = R.string.retry_errors_in_batch_error,
                )

                PalletAction ->
                    showConfirmationDialog(
                        titleRes = R.string.optional_pallet_id_title,
                        message = getString(R.string.optional_pallet_id_message),
                        positiveBtnText = R.string.no_thanks,
                        negativeBtnText = R.string.cancel,
                        positiveBtnAction = ItemOptionFunction(2, viewModel),
                        negativeBtnAction = null
                    )
                TrailerAction ->
                    showConfirmationDialog(
                        titleRes = R.string.optional_trailer_id_title,
                        message = getString(R.string.optional_trailer_id_message),
                        positiveBtnText = R.string.no_thanks,
                        negativeBtnText = R.string.cancel,
                        positiveBtnAction = ItemOptionFunction(3, viewModel),
                        negativeBtnAction = null
                    )
                ReportAction -> showErrorDialog(
                    errorTitleText = R.string.oops_title,
                    errorMsgText = R.string.no_shortage_reports_for_checked_in_batches_message,
                )

                // This is the only dialog with two actions. The positive button ships through
                // PALLET_SHIP, which also calls markAsShipped, and the negative button logs the
                // details event and navigates to the batch details.
                ShipAction -> {
                    showConfirmationDialog(
                        titleRes = R.string.oops_title,
                        message = getString(R.string.no_boxes_to_ship_message),
                        positiveBtnText = R.string.initial_message_txt,
                        negativeBtnText = R.string.show_details,
                        positiveBtnAction = BatchActionFunction(
                            BatchAction.PALLET_SHIP,
                            viewModel
                        ),
                        negativeBtnAction = BatchActionFunction(BatchAction.SHOW_BATCH_DETAILS, viewModel)
                    )
                }

                ScanMoreAction -> {
                    this.showErrorDialog(
                        errorTitleText = R.string.incomplete_batch_title,
                        errorMsgText = R.string.incomplete_batch_message
                    )
                }
            }
        }
}
