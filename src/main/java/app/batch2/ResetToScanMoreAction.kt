/*
 * Sends the shared scan-more action to the view model, with no tracking first.
 */
package app.batch2

import app.util.ResultDispatcher

class ResetToScanMoreAction(private val viewModel: DashboardItemOptionsViewModel) {

    suspend fun execute() {
        ResultDispatcher.send(viewModel, DashboardItemActionSingleton.scanMoreAction)
    }
}
