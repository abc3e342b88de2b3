/*
 * Drives the batch-report and scan-report view models under Robolectric against a fake report API
 * that records each call's arguments, so a test can read back what would have been sent. A
 * collector started before each action gathers the view model's events, and the main looper is
 * idled afterwards so that posted work runs. The tests cover who receives a report, which date
 * range a preset or a picked range gives, and when nothing is sent.
 */
package scan.report

import analytics.events.Analytics
import analytics.events.AppContextHolder
import analytics.events.CompositePlatform
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.batch3.BatchReportGenerator
import app.batch3.GetLastScanReportInfoUseCase
import app.batch3.ReportUploader
import app.batch3.ShipmentRepository
import app.base.BaseViewModel
import app.boxes.BoxRepository
import app.boxes.ReportApiRepository
import app.flow.continuations.PreferenceStore
import app.flow.continuations.UserPreferences
import app.network.NetworkErrorBus
import app.scan.jwt.DateRange
import app.scan.jwt.LocalBox
import app.strings.StringCatalog
import com.eldaza.partners.scan.presentation.screens.report.DateRangeParcelable
import com.eldaza.partners.whc.data.BoxStatus
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The report screens' view models: the batch report by e-mail and the scan report for a date range. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class ReportScreensTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val strings = StringCatalog(context)
    private val preferences = UserPreferences(PreferenceStore(context), Json)
    private val analytics = Analytics(CompositePlatform(arrayListOf<Any>()), preferences, AppContextHolder(context))
    /**
     * Holds one entry per API call, in call order, and stays empty when nothing was sent.
     */
    private val requests = mutableListOf<List<Any>>()
    private val api = object : ReportApiRepository {
        override val ioDispatcher = Dispatchers.Unconfined
        override suspend fun requestScanReportForBoxes(emails: List<String>, boxIds: List<String>): Any? = requests.add(listOf(emails, boxIds))
        override suspend fun getCloudReport(from: Instant, to: Instant, emails: List<String>): Any? = requests.add(listOf(from, to, emails))
    }

    /**
     * Dispatchers.Unconfined starts the collector at once on the calling thread, so it is already
     * listening before the test acts, and each later event lands in the returned list.
     */
    private fun eventsOf(viewModel: BaseViewModel) =
        mutableListOf<Any>().also { got -> CoroutineScope(Dispatchers.Unconfined).launch { viewModel.events.collect { got += it } } }

    /** Runs the main looper until [done] (the report's recipients are kept in the DataStore first). */
    private fun idleUntil(done: () -> Boolean) {
        // Gives up after five seconds without failing and leaves the asserts that follow to report
        // the problem; each round idles the looper, then sleeps 10 ms so that work on other
        // threads can finish.
        val end = System.currentTimeMillis() + 5_000
        do shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(10) } while (!done() && System.currentTimeMillis() < end)
    }

    private fun scanReport() = ScanReportViewModel(ShipmentRepository(), ReportUploader(api, preferences, strings, NetworkErrorBus()),
        strings, analytics, preferences, GetLastScanReportInfoUseCase(preferences), Dispatchers.Unconfined)

    @Test
    fun batchReportIsRequestedForTheBatchsBoxesAndCloses() {
        val box = LocalBox("l-1", "r-1", "BC-1", 0L, "batch-1", BoxStatus.STAGED, null, null, 0L, null, null)
        // A dynamic proxy: any method called on this repository answers the one-box list, whatever
        // its arguments.
        val boxes = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BoxRepository::class.java)) { _, _, _ -> listOf(box) } as BoxRepository
        val viewModel = BatchReportViewModel(ShipmentRepository(), BatchReportGenerator(boxes, api, strings, NetworkErrorBus()),
            strings, analytics, Dispatchers.Unconfined, "batch-1")
        val events = eventsOf(viewModel)
        viewModel.chipValues.value = listOf("anna.lind@northwind.example")
        viewModel.tokenValues.value = listOf("ops@northwind.example")

        assertTrue(runBlocking { viewModel.isSubmitEnabled.first() })
        viewModel.onSubmitClicked()
        shadowOf(Looper.getMainLooper()).idle()

        // One request is expected, holding the chip address first and then the typed one, along
        // with the box's second field "r-1" rather than its first, "l-1".
        assertEquals(listOf(listOf(listOf("anna.lind@northwind.example", "ops@northwind.example"), listOf("r-1"))), requests)
        assertEquals(ReportDoneAction.INSTANCE, events.last())
    }

    @Test
    fun lastWeeksReportIsSentThenTheSurveyFollows() {
        val viewModel = scanReport()
        val events = eventsOf(viewModel)
        viewModel.onLastWeekSelected()
        viewModel.chipValues.value = listOf("anna.lind@northwind.example")

        assertTrue(runBlocking { viewModel.isSendEnabled.first() })
        viewModel.onSendClicked()
        idleUntil { events.isNotEmpty() && events.last() == ReportCancelAction.INSTANCE }

        val (from, to, emails) = requests.single()
        // inWholeDays truncates, so this assert holds for any span from exactly 7 × 86 400 000 ms
        // up to just under 8 days.
        assertEquals(7L, ((to as Instant) - (from as Instant)).inWholeDays)
        assertEquals(listOf("anna.lind@northwind.example"), emails)
        assertEquals(ReportCancelAction.INSTANCE, events.last())
    }

    @Test
    fun anInvalidOrMissingAddressKeepsSubmitOff() {
        // No recipient at all keeps submit off, and so does one malformed address such as
        // "anna.lind@" next to a good one.
        assertFalse(BatchReportViewModel.isValid(emptyList<String>(), emptyList<String>()))
        assertFalse(BatchReportViewModel.isValid(listOf("anna.lind@northwind.example"), listOf("anna.lind@")))
        // An address in the second list alone is enough, even with a plus sign and a subdomain.
        assertTrue(BatchReportViewModel.isValid(emptyList<String>(), listOf("a.b+c@mail.northwind.example")))
    }

    @Test
    fun quarterSpans13WeeksAndOnePickedDayIsTheWholeDay() {
        val viewModel = scanReport()
        viewModel.onLastQuarterSelected()
        val quarter = viewModel.dateRange.value as DateRange
        // 91 days is 13 weeks; the L keeps 91 × 86 400 000 = 7 862 400 000 a Long, which is past
        // Int's range.
        assertEquals(91L * 86_400_000L, quarter.toTimeInMilliseconds!! - quarter.fromTimeInMilliseconds!!)

        // When from and to are the same day, 86 400 000 ms, the end widens to that day's last
        // millisecond, 172 799 999, and the range counts as custom.
        viewModel.onDateRangeSelected(DateRangeParcelable(86_400_000L, 86_400_000L))
        assertEquals(DateRange(86_400_000L, 2 * 86_400_000L - 1), viewModel.dateRange.value)
        assertTrue(viewModel.isCustomRange.value)
    }

    @Test
    fun aRangeWithoutItsEndSendsNothing() {
        val viewModel = scanReport()
        // With no end, the range text stays empty and sending records no request.
        viewModel.onDateRangeSelected(DateRangeParcelable(86_400_000L, null))
        viewModel.chipValues.value = listOf("anna.lind@northwind.example")
        viewModel.onSendClicked()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("", runBlocking { viewModel.dateRangeText.first() })
        assertEquals(emptyList<Any>(), requests)
    }
}
