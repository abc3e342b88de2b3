package app.scan.control

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.batch3.IntendedBarcode
import app.boxes.BatchApiRepository
import app.boxes.BatchRepository
import app.flow.continuations.UserPreferences
import app.scan.jwt.ScanInfoItem
import app.scan.jwt.Supplier
import com.eldaza.partners.scan.HostShadowApplication
import com.eldaza.partners.scan.model.ScanComponentType
import com.eldaza.partners.scan.model.ScanStatus
import com.eldaza.partners.scan.model.ScanType
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The scan job as the app joins it (di.appModule): a scanned box is stored, queued, staged on the GraphQL stand-in and shown as sent. */
@RunWith(RobolectricTestRunner::class)
class ScanBoxesTest {
    @Test
    fun aScannedBoxIsStagedOnTheServerAndShownAsSent() = runBlocking {
        HostShadowApplication.goOnline(ApplicationProvider.getApplicationContext())
        val koin = GlobalContext.get()
        val prefs = koin.get<UserPreferences>()
        @Suppress("UNCHECKED_CAST")
        prefs.put(UserPreferences.supplierKey, Json.encodeToString(Supplier.Companion.serializer() as KSerializer<Supplier>, Supplier(1001, "Northwind", "NWF")))
        try {
            val args = ScanFragmentArgs.fromBundle(bundleOf("batchId" to null, "scanType" to ScanType.BOX))
            val viewModel = koin.get<ScanViewModel> { parametersOf(args) }
            viewModel.handleScanResult(IntendedBarcode("4711001000001"), ScanComponentType.DATA_WEDGE)
            var sent: ScanInfoItem? = null
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                sent = viewModel.detailedInfoItems.value.collapsedItems.map { it as ScanInfoItem }.firstOrNull { it.status == ScanStatus.SUCCESS }
                if (sent != null) return@repeat
                Thread.sleep(100)
            }
            assertEquals("4711001000001", sent?.value)
            val remoteBatchId = (koin.get<BatchRepository>() as app.batch.repository.BatchRepository2).getRemoteBatchId(viewModel.selectedScanId!!)!!
            assertEquals(listOf("4711001000001"), koin.get<BatchApiRepository>().loadBatchListById(listOf(remoteBatchId)).single().boxes.map { it.barcode })
        } finally {
            // the preferences' store outlives the test in this process: leave no supplier for the next one
            prefs.clear()
        }
    }
}
