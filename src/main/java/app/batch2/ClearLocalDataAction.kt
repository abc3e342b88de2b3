package app.batch2

import app.util.ResultDispatcher
import app.batch2.NavigateUpAction.instance as NavigateUpAction

/**
 * Clears the batch name through the rename use-case, then navigates up.
 */
class ClearLocalDataAction(private val viewModel: DashboardItemOptionsViewModel) {
    suspend operator fun invoke() {
        viewModel.renameBatchUseCase.renameBatch(
            batchId = viewModel.item.batchId,
            newPrefix = "",
        )
        // Reached only if renameBatch returns normally; an exception skips navigation.
        ResultDispatcher.dispatch(viewModel, NavigateUpAction)
    }
}
