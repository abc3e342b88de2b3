/*
 * Turns a report request for one batch into a UI state. It loads the batch's boxes, asks the
 * report repository to load the report for the recipients on that repository's IO dispatcher, and
 * maps the outcome to Idle or an ErrorState. Failures other than cancellation are published on the
 * network error bus and logged before the error state is returned.
 */
package app.batch3

import app.boxes.BoxRepository
import app.boxes.ReportApiRepository
import app.boxes.loadReport
import util.logError as logErrorWithTag
import app.model.PresentationResources
import app.network.NetworkErrorBus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class BatchReportGenerator(
    private val boxRepository: BoxRepository,
    private val reportApiRepository: ReportApiRepository,
    private val presentationResources: PresentationResources,
    private val networkErrorBus: NetworkErrorBus,
) {

    /**
     * Requests a report for the boxes of the batch; empty batches and failures yield an error state.
     */
    suspend fun generateBatchReport(
        batchId: String,
        emailRecipients: ArrayList<String>,
    ): UiState {
        // The try yields a value only when something fails, because every success path returns
        // from inside it.
        val error = try {
            val boxes = boxRepository.getBoxesForBatch(batchId)
            // An empty batch returns early, so no report request is made and nothing is published
            // or logged.
            if (boxes.isEmpty()) {
                return ErrorState(
                    presentationResources.reportStrings.emptyBatchReportMessage,
                )
            }

            withContext(reportApiRepository.ioDispatcher) {
                // getOrThrow turns a failed Result into an exception so the catch below handles
                // it.
                reportApiRepository.loadReport(
                    newValue = emailRecipients,
                    boxes = boxes,
                ).getOrThrow()
            }

            return Idle.INSTANCE
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            error
        }

        // Reached only after a caught failure.
        networkErrorBus.publish(error)
        logErrorWithTag("BatchReportGeneration", "Generate report failed for batchId: $batchId: ${error.message}")
        return ErrorState(
            presentationResources.reportStrings.requestFailedMessage,
        )
    }
}
