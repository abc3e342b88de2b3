/*
 * Sends the scan-more action, with the same behaviour as ResetToScanMoreAction's execute.
 */
package app.batch2

import app.util.ResultDispatcher

class SendScanMoreAction(private val viewModel: DashboardItemOptionsViewModel) {
    suspend fun execute() {
        ResultDispatcher.send(viewModel, DashboardItemActionSingleton.scanMoreAction)
    }
}
