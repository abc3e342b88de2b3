package app.batch2

import app.util.ResultDispatcher
import app.batch2.NavigateUpAction.instance as NavigateUpAction

/**
 * Resolves the pallet errors of the batch (no LPN barcodes given), then navigates up.
 */
class ClearItemsAction(private val viewModel: DashboardItemOptionsViewModel) {

    suspend fun execute() {
        val batchId = viewModel.item.batchId
        viewModel.removePalletBarcodeUseCase.resolvePalletError(batchId, null)

        // Reached only if resolvePalletError returns normally; an exception skips navigation.
        ResultDispatcher.dispatch(viewModel, NavigateUpAction)
    }
}
