package scan.report

import app.batch3.FailureState
import app.scan.jwt.DateRange
import app.util.ResultDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends the scan report for [range] to the addresses entered, then tells the screen how it went;
 * a sent report goes on to the survey.
 */
class SubmitReportCoroutine(
    private val viewModel: ScanReportViewModel,
    private val range: DateRange,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val emails = ArrayList<String>()
        emails.addAll(viewModel.chipValues.value as List<String>)
        emails.addAll(viewModel.tokenValues.value as List<String>)
        val result = viewModel.requestScanReportUseCase.uploadReport(range, emails)
        if (result is FailureState) {
            ResultDispatcher.dispatch(viewModel, ErrorEvent(result.message))
        } else {
            ResultDispatcher.dispatch(viewModel, SuccessEvent(viewModel.presentationResources.reportStrings.formatEmails(emails)))
            ResultDispatcher.dispatch(viewModel, ReportCancelAction.INSTANCE)
        }
    }
}
