/*
 * Tests BatchReportGenerator with a BoxRepository proxy that returns a fixed box list and an
 * Apollo client whose OkHttp interceptor records request bodies and answers with a given reply.
 * One case checks that only boxes with a server id are reported and that Idle comes back. The
 * other checks that a GraphQL error reply yields ErrorState carrying the catalog's generic failure
 * message.
 */
package app.boxes

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.batch3.BatchReportGenerator
import app.batch3.ErrorState
import app.batch3.Idle
import app.network.NetworkErrorBus
import app.scan.jwt.LocalBox
import app.strings.StringCatalog
import com.eldaza.partners.whc.data.BoxStatus
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import java.lang.reflect.Proxy

/** The batch report by e-mail: the boxes already on the server go to the gateway's requestScanReportForBoxes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class BatchReportRequestTest {
    /**
     * JUnit creates a new instance for each test, so each test starts with this list empty and
     * single() sees only that test's request.
     */
    private val sent = ArrayList<String>()

    /**
     * Each call builds its own client and repository, so one test's reply and box list never reach
     * the other test.
     */
    private fun generator(reply: String, boxes: List<LocalBox>): BatchReportGenerator {
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(reply.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val apollo = ApolloClient.Builder().serverUrl("https://gateway.example/graph").okHttpClient(http).build()
        // Every BoxRepository method returns boxes, whatever it is called with.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BoxRepository::class.java)) { _, _, _ -> boxes } as BoxRepository
        val context = ApplicationProvider.getApplicationContext<Application>()
        return BatchReportGenerator(repository, OrderQueryDataSource(apollo, Dispatchers.IO), StringCatalog(context), NetworkErrorBus())
    }

    /**
     * The remote id also seeds the local id and the barcode: r7 gives l-r7 and BC-r7, and null
     * gives l-null and BC-null.
     */
    private fun box(remoteId: String?) =
        LocalBox("l-$remoteId", remoteId, "BC-$remoteId", 0L, "batch-1", BoxStatus.STAGED, null, null, 0L, null, null)

    @Test
    fun reportsTheBoxesOnTheServer() = runBlocking {
        val reply = """{"data":{"scaReport":{"__typename":"ScaReportMutation","requestScanReportForBoxes":{"__typename":"ScanReport","boxIdsInReport":["r7"],"barcodesInReport":["BC-r7"]}}}}"""
        // box(null) has no server id, so it is left out, and only r7 reaches boxIds.
        val result = generator(reply, listOf(box("r7"), box(null))).generateBatchReport("batch-1", arrayListOf("anna@northwind.example"))
        assertEquals(Idle.INSTANCE, result)
        // The check also covers the order of the variables: emails come directly before boxIds.
        assertTrue(sent.single(), sent.single().contains(""""emails":["anna@northwind.example"],"boxIds":["r7"]"""))
    }

    @Test
    fun aGraphQlErrorGivesTheGenericMessage() = runBlocking {
        // The reply is still HTTP 200, but it has an errors array and null data, so the failure
        // comes from the GraphQL body and not from the transport.
        val generator = generator("""{"errors":[{"message":"denied"}],"data":null}""", listOf(box("r7")))
        val result = generator.generateBatchReport("batch-1", arrayListOf("anna@northwind.example"))
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The expected text comes from a new StringCatalog over the same context, so it does not
        // depend on the wording of the message.
        assertEquals(ErrorState(StringCatalog(context).reportStrings.requestFailedMessage), result)
    }
}
