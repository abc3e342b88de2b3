/*
 * Tests a Kibana log provider against a local stub server: each test builds a provider through
 * provider(), sends log events, then polls the events the stub has received with awaitEvents.
 * Stubs start with each test instance and stop in stop(), which also restores the "app.hosts"
 * property captured when the instance was created, because the first test overwrites it. The third
 * test shares one named database file across three providers, so events stored while offline are
 * read by a later queue.
 */
package com.eldaza.logserviceprovider

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.logging.KibanaLogProvider
import app.logging.SuspendBlock
import app.observer.DefaultObserver
import com.eldaza.logserviceprovider.kotlin.kibana.config.KibanaProviderConfig
import com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.ProviderDb
import com.squareup.sqldelight.android.AndroidSqliteDriver
import logregistry.LogDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Stubs
import java.net.ServerSocket

/** The Kibana provider stores each event in its own SQLite DB and posts them to the endpoint in batches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KibanaLogProviderTest {
    /**
     * Each test instance starts its own stubs, and stop() ends them, so no stub server outlives
     * its test.
     */
    private val stubs = Stubs.start()
    // the hosts of the tests that run after this one in the same process (Host.stubs sets them once)
    private val hosts: String? = System.getProperty("app.hosts")

    /**
     * Runs after every test, even a failed one, so the host mapping the first test sets does not
     * leak into later tests.
     */
    @After
    fun stop() {
        if (hosts == null) System.clearProperty("app.hosts") else System.setProperty("app.hosts", hosts)
        stubs.stop()
    }

    /**
     * Every provider gets the same identity fields and user map; a null db gives
     * AndroidSqliteDriver an unnamed in-memory database. The defaults are a 300 ms send interval,
     * a 60 s cancel delay and a 60 s maximum age.
     */
    private fun provider(
        baseUrl: String, db: String? = null, interval: Long = 300, delayCancel: Long = 60_000, maxAge: Long = 60_000,
    ) = KibanaLogProvider(
        KibanaProviderConfig(
            providerName = "com.eldaza.partners.scan", userAgent = "WarehouseCompanion/28766011 6.0.30", userAgentVersion = "6.0.30",
            baseUrl = baseUrl, endpointUrl = "/v/retailer_app/kibana_logger",
            sqlDriver = AndroidSqliteDriver(ProviderDb.Schema, ApplicationProvider.getApplicationContext(), db),
            internalErrorObserver = DefaultObserver(1), sendIntervalInMilliseconds = interval,
            delayCancelQueueTimerInMillis = delayCancel, maxAgeToRetainLogsMillis = maxAge,
        ),
        SuspendBlock { mapOf("username" to "anna") },
    )

    /**
     * Polls every 20 ms until the stub holds at least count events or 10 s pass, then returns
     * whatever arrived, so a shortfall shows up in the caller's assertions.
     */
    private fun awaitEvents(count: Int): List<String> {
        val end = System.currentTimeMillis() + 10_000
        while (stubs.kibana.events().size < count && System.currentTimeMillis() < end) Thread.sleep(20)
        return stubs.kibana.events()
    }

    @Test
    fun logLinesReachTheEndpointWithTheirLevels() {
        // the app's own address, pointed at the stand-in
        System.setProperty("app.hosts", "www.retailer.example=" + stubs.kibanaUrl)
        val dispatcher = LogDispatcher().apply { addProvider(provider("https://www.retailer.example/")) }
        dispatcher.d("App", "debug line")
        dispatcher.i("App", "koin started, app running")
        dispatcher.w("App", "warning line")
        dispatcher.error("App", "error line", IllegalStateException("boom"))
        // Waits for three events, then sleeps 700 ms (more than two 300 ms send intervals) and
        // checks the count again, so a late fourth event such as the error line would fail the
        // test.
        val events = awaitEvents(3)
        Thread.sleep(700)
        assertEquals(3, stubs.kibana.events().size)
        val info = events.single { "koin started, app running" in it }
        // Levels arrive as numbers: info is 100, debug 50 and warning 650.
        assertTrue(info, "\"log_level\":100" in info && "\"username\":\"anna\"" in info && "\"logger_name\":\"com.eldaza.partners.scan\"" in info)
        assertTrue(events.single { "debug line" in it }.contains("\"log_level\":50"))
        assertTrue(events.single { "warning line" in it }.contains("\"log_level\":650"))
        // error type logging is off by default
        assertFalse(stubs.kibana.events().any { "error line" in it })
    }

    @Test
    fun atMostFifteenEventsGoOutPerSend() {
        val kibana = provider(stubs.kibanaUrl, interval = 1_500)
        // With the queue stopped, all 20 events are only stored, so the first send finds more than
        // fifteen waiting.
        kibana.dataManager.stopEventQueue()
        repeat(20) { kibana.onDispatch(events.InfoEvent(context.LogEntry("Scan"), "Scan", "box $it")) }
        Thread.sleep(500)
        kibana.dataManager.startEventQueue()
        // awaitEvents returns as soon as 15 have arrived; the 1.5 s interval keeps the remaining
        // five for a later send, so seeing exactly 15 shows the cap.
        assertEquals(15, awaitEvents(15).size)
        assertEquals(20, awaitEvents(20).size)
    }

    @Test
    fun aFailedSendIsKeptForLaterAndTooOldEventsAreDropped() {
        // Binds a free port and closes it at once, so nothing listens on deadUrl and every send
        // fails.
        val deadUrl = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort } + "/"
        val offline = provider(deadUrl, db = "kibana.db")
        val dispatcher = LogDispatcher().apply { addProvider(offline) }
        dispatcher.i("Sync", "too old")
        // "too old" is sent at t, "kept" at about t+1.5 s, and pruning stops near t+2.0 s. At that
        // point "too old" is about 2 s old, past the 1000 ms maxAge, while "kept" is about 0.5 s
        // old.
        Thread.sleep(1_500)
        dispatcher.i("Sync", "kept")
        Thread.sleep(300)
        offline.dataManager.stopEventQueue()
        // a queue on the same database that stops drops, once a day, what is older than the max age
        val pruning = provider(deadUrl, db = "kibana.db", interval = 1_000, delayCancel = 100, maxAge = 1_000)
        pruning.dataManager.startEventQueue()
        Thread.sleep(200)
        pruning.dataManager.stopEventQueue()
        // Waits well past the pruning provider's 100 ms cancel delay before another provider reads
        // the same file.
        Thread.sleep(500)
        // A third provider on the same file, now pointed at the live stub, sends what survived.
        provider(stubs.kibanaUrl, db = "kibana.db").dataManager.startEventQueue()
        val events = awaitEvents(1)
        Thread.sleep(700)
        // Only "kept" arrives, and 700 ms later the count is still one, so the pruned event never
        // goes out.
        assertTrue(events.single().contains("kept"))
        assertEquals(1, stubs.kibana.events().size)
    }
}
