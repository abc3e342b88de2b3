/*
 * Launches an email coroutine on the dashboard scope: index 0 sends feedback, any other index
 * sends a problem report.
 */
package app.dashboard

import kotlinx.coroutines.launch

internal class DispatchLaunchLambda(
    private val index: Int,
    private val viewModel: DashboardViewModel,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> viewModel.scope.launch { viewModel.SendFeedbackEmailCoroutine() }
            else -> viewModel.scope.launch { viewModel.SendReportEmailCoroutine() }
        }
    }
}
