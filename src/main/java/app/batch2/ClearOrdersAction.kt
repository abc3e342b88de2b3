package app.batch2

import app.util.ResultDispatcher
import app.batch2.NavigateUpAction.instance as NavigateUpAction

/**
 * Clears the container errors of the batch (no LPN barcodes given), then navigates up.
 */
class ClearOrdersAction(private val viewModel: DashboardItemOptionsViewModel) {
    suspend fun execute() {
        val batchId = viewModel.item.batchId

        // Only the batch id selects what is cleared here, since no barcodes are passed.
        viewModel.removeDropTrailerUseCase.clearContainerErrors(
            containerId = batchId,
            trailerNumber = null,
        )

        // Reached only if clearContainerErrors returns normally; an exception skips navigation.
        ResultDispatcher.dispatch(viewModel, NavigateUpAction)
    }
}
