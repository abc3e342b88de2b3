/*
 * Asks the report API for a report over a date range, sent to the given addresses, and maps the
 * outcome to a ReportState. If either end of the range is missing, it returns the invalid-range
 * failure without making a request. On success it saves the addresses and send time and returns
 * idle, and other errors go to the network error bus.
 */
package app.batch3

import app.boxes.ReportApiRepository
import app.flow.continuations.UserPreferences
import app.model.PresentationResources
import app.network.NetworkErrorBus
import app.scan.jwt.DateRange
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.coroutines.cancellation.CancellationException

class ReportUploader(
    private val reportApiRepository: ReportApiRepository,
    private val appPreferences: UserPreferences,
    private val presentationResources: PresentationResources,
    private val networkErrorBus: NetworkErrorBus,
) {
    private val clock: Clock = Clock.System

    suspend fun uploadReport(
        dateRange: DateRange,
        emailAddresses: ArrayList<String>,
    ): ReportState = try {
        val fromDueDateMS = dateRange.fromTimeInMilliseconds
        val toDueDateMS = dateRange.toTimeInMilliseconds
        if (fromDueDateMS == null || toDueDateMS == null) {
            FailureState(presentationResources.reportStrings.invalidDateRangeMessage)
        } else {
            reportApiRepository.getCloudReport(
                Instant.fromEpochMilliseconds(fromDueDateMS),
                Instant.fromEpochMilliseconds(toDueDateMS),

                emailAddresses,
            )

            // These values are saved only after the request returns, so a failed request leaves
            // the previous addresses and time in place, and the addresses are joined with a pipe.
            appPreferences.put(UserPreferences.lastScanReportEmailKey, emailAddresses.joinToString("|"))
            appPreferences.put(UserPreferences.lastScanReportDateKey, clock.now().toEpochMilliseconds())
            ReportIdle.INSTANCE
        }
    } catch (throwable: Throwable) {
        // Cancellation is rethrown before the bus emit, so a cancelled upload is neither reported
        // nor mapped to a failure state.
        if (throwable is CancellationException) throw throwable
        // Every other error shows the same generic message.
        networkErrorBus.emit(throwable)
        FailureState(presentationResources.reportStrings.requestFailedMessage)
    }
}
