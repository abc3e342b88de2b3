/*
 * Requests a scan report for the given skus and types through a GraphQL mutation, sending the
 * device's current UTC offset as a string. The raw response is returned after checkErrors.
 */
package app.boxes

import app.sca.ScaReportData2
import app.sca.ScaRequestScanReportForBoxesMutation
import app.util.checkErrors
import app.warehouse.input.ScaRequestScanReportForBoxesInput
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.offsetAt

class QueryListLoader(
    private val apiContext: OrderQueryDataSource,
    private val skus: List<String>,
    private val types: List<String>
) {
    suspend operator fun invoke(scope: CoroutineScope): ApolloResponse<ScaReportData2> {
        // The offset is computed at call time from the system default zone, so the same inputs can
        // send different offsets across daylight-saving changes or zone switches.
        val offset = TimeZone.currentSystemDefault().offsetAt(Clock.System.now())

        val req = apiContext.apolloClient.mutation(
            ScaRequestScanReportForBoxesMutation(
                ScaRequestScanReportForBoxesInput(
                    offset.toString(),
                    skus,
                    types
                )
            )
        ).execute()

        // The checked response is returned as is, and the caller extracts its data.
        req.checkErrors()
        return req
    }
}
