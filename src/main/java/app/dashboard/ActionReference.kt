/*
 * Launches one of several view-model actions on that view model's scope when invoked as a
 * no-argument function. Index 0 runs a dashboard batch sync guarded by a connectivity check,
 * indexes 1 to 3 run clearing actions on DashboardItemOptionsViewModel, and any other index runs
 * the survey finish on LoginViewModel. The receiver is cast before launching, so a receiver of the
 * wrong type for the index throws ClassCastException from invoke and nothing is launched.
 */
package app.dashboard

import app.util.dispatchResult
import app.batch2.ClearItemsAction
import app.batch2.ClearLocalDataAction
import app.batch2.ClearOrdersAction
import app.batch2.DashboardItemOptionsViewModel
import app.partners.review.LoginViewModel
import app.partners.review.SurveyFinishCoroutine
import app.util.ResultDispatcher
import kotlinx.coroutines.launch

// One function reference class shared by several view models; index selects the target.
internal class ActionReference(
    private val index: Int,
    private val receiver: Any,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                val viewModel = receiver as DashboardViewModel
                viewModel.scope.launch {
                    if (!viewModel.connectivityCheck.isOnline()) {
                        // Offline, a fresh index-0 reference is handed to NoConnectivity so the
                        // same sync can be retried later, and the sync is skipped.
                        viewModel.dispatchResult(data = NoConnectivity(ActionReference(index = 0, receiver = viewModel)))
                        return@launch
                    }

                    // RefreshData(true) and RefreshData(false) bracket the suspending sync, so
                    // observers see when it starts and ends.
                    viewModel.dispatchResult(data = RefreshData(true))

                    // Batch size 20 here, while refreshWhenEnabledCoroutine syncs with 50.
                    viewModel.syncBatchesUseCase.syncBatch(batchSize = 20)

                    viewModel.dispatchResult(data = RefreshData(false))
                }
            }

            1 -> {
                val viewModel = receiver as DashboardItemOptionsViewModel
                viewModel.scope.launch { ClearLocalDataAction(viewModel = viewModel)() }
            }

            2 -> {
                val viewModel = receiver as DashboardItemOptionsViewModel
                viewModel.scope.launch { ClearOrdersAction(viewModel = viewModel).execute() }
            }

            3 -> {
                val viewModel = receiver as DashboardItemOptionsViewModel
                viewModel.scope.launch { ClearItemsAction(viewModel = viewModel).execute() }
            }

            else -> {
                // Every index other than 0 to 3, including negative values, ends up here.
                val viewModel = receiver as LoginViewModel
                viewModel.scope.launch { app.partners.review.SurveyFinishCoroutine(viewModel).invoke() }
            }
        }
    }
}
