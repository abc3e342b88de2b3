package scan.report

import app.batch3.ErrorState
import app.util.ResultDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Requests the report of the batch for the addresses entered, then tells the screen how it went;
 * a requested report closes the screen.
 */
class SubmitBatchReportCoroutine(private val viewModel: BatchReportViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val emails = ArrayList<String>()
        emails.addAll(viewModel.chipValues.value as List<String>)
        emails.addAll(viewModel.tokenValues.value as List<String>)
        val result = viewModel.generateReport.generateBatchReport(viewModel.batchId, emails)
        if (result is ErrorState) {
            ResultDispatcher.dispatch(viewModel, ErrorOutcome(result.message))
        } else {
            ResultDispatcher.dispatch(viewModel, SuccessOutcome(viewModel.presentationResources.reportStrings.formatEmails(emails)))
            ResultDispatcher.dispatch(viewModel, ReportDoneAction.INSTANCE)
        }
    }
}
