/*
 * Turns a BatchAction into a call on the dialog's view model. Both shipping actions call
 * markAsShipped. The details action logs an analytics event and then dispatches navigation to the
 * item's batch.
 */
package app.batch2

import analytics.events.UiEvent
import app.util.dispatch

// Runs one of the batch actions offered by the dashboard item dialogs.
internal class BatchActionFunction(
    private val action: BatchAction,
    private val viewModel: DashboardItemOptionsViewModel
) : () -> Unit {
    override fun invoke() {
        when (action) {
            BatchAction.SHIP -> viewModel.markAsShipped()
            BatchAction.PALLET_SHIP -> viewModel.markAsShipped()
            BatchAction.SHOW_BATCH_DETAILS -> {
                viewModel.analytics.log(UiEvent.bottomMenuShowDetails)
                viewModel.dispatch(NavigateToBatchDetails(viewModel.item.batchId))
            }
        }
    }
}
