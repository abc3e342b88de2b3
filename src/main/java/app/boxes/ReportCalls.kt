/*
 * Both calls move onto source.ioDispatcher, run one loader with the withContext scope and return
 * only the data of its result.
 */
package app.boxes

import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant

/** The suspending bodies of OrderQueryDataSource's report calls, run on the source's ioDispatcher. */
object ReportCalls {
    @JvmStatic
    suspend fun requestScanReportForBoxes(source: OrderQueryDataSource, emails: List<String>, boxIds: List<String>): Any? =
        withContext(source.ioDispatcher) { QueryListLoader(source, emails, boxIds)(this).data }

    /**
     * The arguments reach DateRangeLoader in the order emails, from, to, not in this function's
     * order.
     */
    @JvmStatic
    suspend fun getCloudReport(source: OrderQueryDataSource, from: Instant, to: Instant, emails: List<String>): Any? =
        withContext(source.ioDispatcher) { DateRangeLoader(source, emails, from, to)(this).data }
}
