/*
 * Runs ReportUploader over an OkHttp interceptor that captures each request body and answers with
 * a fixed successful GraphQL reply, so no real host is contacted. One upload is checked three
 * ways: ReportIdle is returned, the request carries the range as UTC ISO-8601 instants, and the
 * recipients are saved in preferences joined by a pipe.
 */
package app.batch3

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth.StringScalarAdapter
import app.boxes.OrderQueryDataSource
import app.flow.continuations.PreferenceStore
import app.flow.continuations.UserPreferences
import app.network.NetworkErrorBus
import app.scan.jwt.DateRange
import app.strings.StringCatalog
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.network.okHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The scan report for a date range: sent through requestScanReportForDateRange, then the recipients are kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class ScanReportRequestTest {
    @Test
    fun sendsTheRangeAndKeepsTheRecipients() = runBlocking {
        val sent = ArrayList<String>()
        // Fixed reply carrying the __typename fields the parsed response includes and empty lists
        // of box ids and barcodes.
        val reply = """{"data":{"scaReport":{"__typename":"ScaReportMutation","requestScanReportForDateRange":{"__typename":"ScanReport","boxIdsInReport":[],"barcodesInReport":[]}}}}"""
        // The interceptor never calls chain.proceed: it copies the request body into a buffer,
        // keeps it in sent, and builds a 200 response from the reply.
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(reply.toResponseBody("application/json".toMediaType())).build()
        }.build()
        // The DateTime and Instant scalars are declared as kotlinx Instant and carried as strings
        // through the string adapter.
        val apollo = ApolloClient.Builder().serverUrl("https://gateway.example/graph").okHttpClient(http)
            .addCustomScalarAdapter(CustomScalarType("DateTime", "kotlinx.datetime.Instant"), StringScalarAdapter.INSTANCE)
            .addCustomScalarAdapter(CustomScalarType("Instant", "kotlinx.datetime.Instant"), StringScalarAdapter.INSTANCE).build()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val preferences = UserPreferences(PreferenceStore(context), Json)
        val uploader = ReportUploader(OrderQueryDataSource(apollo, Dispatchers.IO), preferences, StringCatalog(context), NetworkErrorBus())

        // 86_400_000 ms is 24 × 3600 × 1000, one day after the epoch, which gives the two instants
        // the assertion below expects.
        val result = uploader.uploadReport(DateRange(0L, 86_400_000L), arrayListOf("a@northwind.example", "b@northwind.example"))

        assertEquals(ReportIdle.INSTANCE, result)
        // sent.single() also fails if no request or more than one request was made, and it passes
        // the whole body as the failure message.
        assertTrue(sent.single(), sent.single().contains(""""startDate":"1970-01-01T00:00:00Z","endDate":"1970-01-02T00:00:00Z""""))
        // Reads the stored value straight from the data store: both recipients are kept in their
        // given order, joined by a pipe.
        assertEquals("a@northwind.example|b@northwind.example", preferences.dataStore.read(UserPreferences.lastScanReportEmailKey, "").first())
    }
}
