package app.batch2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// The jobs the options sheet launches from Java (OptionClickListener, the view model), each
// running one of the sheet's actions.

class ResubmitErrorsJob(private val viewModel: DashboardItemOptionsViewModel, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.resubmitErrors()
}

class RemovePalletBarcodeJob(private val viewModel: DashboardItemOptionsViewModel, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RemovePalletLabelAction(viewModel).execute()
}

class RemoveTrailerNumberJob(private val viewModel: DashboardItemOptionsViewModel, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RemoveTrailerNumberAction(viewModel).execute()
}

class RemoveCarrierNameJob(private val viewModel: DashboardItemOptionsViewModel, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RemoveCarrierNameAction(viewModel).execute()
}

/** Adding a pallet needs staged boxes: without them the user is asked to scan more. */
class PalletWithoutBoxesJob(private val viewModel: DashboardItemOptionsViewModel, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SendScanMoreAction(viewModel).execute()
}

/** Adding a trailer number needs staged boxes: without them the user is asked to scan more. */
class TrailerWithoutBoxesJob(private val viewModel: DashboardItemOptionsViewModel, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ResetToScanMoreAction(viewModel).execute()
}

/** Ships the batch's boxes (after the user confirmed). */
fun DashboardItemOptionsViewModel.markAsShipped() {
    scope.launch { ShipBatchAction(this@markAsShipped).execute() }
}

enum class BatchAction { SHIP, PALLET_SHIP, SHOW_BATCH_DETAILS }
