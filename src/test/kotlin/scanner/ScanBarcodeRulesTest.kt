/*
 * Runs FeedbackStateResolver with the predicates of a ScanResultType for box or pallet scans,
 * giving it the codes in view plus the last code scanned and its time. Koin is started before each
 * test with a ScanConfig built from Remote Config and stopped after it, so each test gets a fresh
 * container. The tests check which code a scan takes, and how soon a repeated code counts as
 * already scanned.
 */
package scanner

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.batch3.AlreadyScanned2
import app.batch3.FeedbackStateResolver
import app.batch3.IntendedBarcode
import app.batch3.MultipleBarcode
import app.batch3.NoBarcodeResult
import app.batch3.ScanTimeoutResult
import app.config.RemoteConfigReader
import app.model.PresentationResources
import app.strings.StringCatalog
import com.eldaza.partners.scan.model.ScanType
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import scan.ScanConfig
import kotlin.time.Duration.Companion.seconds

/**
 * Which of the codes in view a scan takes, by the Remote Config patterns (defaults: PO label
 * \w{2}\d{9}, pallet SSCC 00\d{18}, irrelevant ^.{0,3}$), and how a repeated code is held back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanBarcodeRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val po = "AB123456789"
    private val sscc = "00123456789012345678"
    private lateinit var resources: PresentationResources

    @Before
    fun setUp() {
        // The manifest's init provider has started the default Firebase app (placeholder project)
        resources = StringCatalog(context)
        startKoin { modules(module { single { ScanConfig(RemoteConfigReader(), resources) } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun resolve(type: ScanType, vararg inView: String, last: String? = null, lastAt: Instant = Clock.System.now()) =
        ScanResultType(type).let { FeedbackStateResolver(resources, it::isExcluded, it::isIrrelevant, it::isPreferred) }
            .resolveFromDetection(last, lastAt, inView.toList(), emptyList())

    @Test
    fun takesTheLabelOfTheKindBeingScanned() {
        assertEquals(IntendedBarcode(po), resolve(ScanType.BOX, sscc, po))
        assertEquals(IntendedBarcode(sscc), resolve(ScanType.PALLET, po, sscc))
        // "12" has two characters and matches the irrelevant pattern ^.{0,3}$, so it is ignored
        // and the PO label is taken.
        assertEquals(IntendedBarcode(po), resolve(ScanType.BOX, "12", po))
        assertTrue(resolve(ScanType.BOX, sscc) is NoBarcodeResult)
        // Two codes of the PO shape, two letters and nine digits, in view make the result
        // ambiguous.
        assertTrue(resolve(ScanType.BOX, po, "CD987654321") is MultipleBarcode)
    }

    @Test
    fun aRepeatedCodeIsHeldBackThenReportedAsAlreadyScanned() {
        // The same code seen again straight away is held back with the timeout result; five
        // seconds later, the test expects it to be reported as already scanned.
        assertSame(ScanTimeoutResult.INSTANCE, resolve(ScanType.BOX, po, last = po))
        assertTrue(resolve(ScanType.BOX, po, last = po, lastAt = Clock.System.now() - 5.seconds) is AlreadyScanned2)
        assertEquals(IntendedBarcode(po), resolve(ScanType.BOX, po, last = "CD987654321"))
    }
}
