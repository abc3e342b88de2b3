/*
 * Requests a scan report for the given ids between from and to through a GraphQL mutation.
 * Alongside the range it sends the device's current UTC offset as a string. The raw response is
 * returned after checkErrors, and the caller reads its data.
 */
package app.boxes

import app.sca.ScaReportData
import app.sca.ScaRequestScanReportForDateRangeMutation
import app.util.checkErrors
import app.warehouse.input.ScaRequestScanReportForDateRangeInput
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.offsetAt

class DateRangeLoader(
    private val apiContext: OrderQueryDataSource,
    private val ids: List<String>,
    private val from: Instant,
    private val to: Instant
) {
    suspend operator fun invoke(scope: CoroutineScope): ApolloResponse<ScaReportData> {
        // The offset is taken for the present moment, not for from or to. A range that crosses a
        // daylight-saving change is still sent with a single offset, written in ISO form such as
        // +02:00.
        val offset = TimeZone.currentSystemDefault().offsetAt(Clock.System.now())
        val req = apiContext.apolloClient.mutation(
            ScaRequestScanReportForDateRangeMutation(
                ScaRequestScanReportForDateRangeInput(
                    ids,
                    from,
                    to,
                    offset.toString()
                )
            )
        ).execute()

        // The response is returned unchanged once checked.
        req.checkErrors()
        return req
    }
}
