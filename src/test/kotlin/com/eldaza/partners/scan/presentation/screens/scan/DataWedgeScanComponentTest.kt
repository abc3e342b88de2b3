/*
 * Installs DataWedgeStandIn on the test application and builds a DataWedgeScanComponent on a scan
 * item card with a hand-made lifecycle. It then reads which component ScannerState marks as
 * active. The fields are created anew for each test method, so the emptied scanner list in the
 * second test does not reach the first.
 */
package com.eldaza.partners.scan.presentation.screens.scan

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.batch3.BarcodeResult
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.databinding.ScanItemCardBinding
import com.eldaza.partners.scan.model.ScanComponentType
import com.eldaza.partners.scan.model.ScanType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import scanner.ScanResultType
import scanner.ScannerState
import settings.CameraSettings
import settings.DataWedgeSettings
import stubs.android.DataWedgeStandIn

/** Job 8: the scan screen's DataWedge component uses the Zebra scanner when DataWedge lists one, else the camera. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataWedgeScanComponentTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * install() returns the object through which the tests set the scanner list and read the
     * active profile.
     */
    private val dataWedge = DataWedgeStandIn(context).install()
    /**
     * The same ScannerState is given to the component and read by the assertions.
     */
    private val scannerState = ScannerState(DataWedgeSettings(context))
    private val results = mutableListOf<BarcodeResult>()

    private fun startComponent() {
        // The card is inflated without a parent, and the binding is then assembled by hand from
        // the card and its two text views.
        val card = LayoutInflater.from(context).inflate(R.layout.scan_item_card, null) as LinearLayout
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        // The result callback adds each barcode to results, and the last callback does nothing.
        val component = DataWedgeScanComponent(
            owner.lifecycle, ScanResultType(ScanType.BOX), scannerState,
            ScanItemCardBinding(card, card.findViewById(R.id.main_text), card.findViewById(R.id.sub_text)),
            context.packageName, CameraSettings(context), { results += it }, { },
        )
        // The registry is already RESUMED when the observer is added, so addObserver replays the
        // create, start and resume events onto the component at once.
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        owner.lifecycle.addObserver(component)
        // Idling lets the broadcasts and callbacks queued by the component's start run before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun takesOverTheScanningWhenDataWedgeListsAScanner() {
        startComponent()
        // The active profile name shows that the component switched DataWedge to its own profile.
        assertEquals("Warehouse Companion App", dataWedge.activeProfile)
        assertEquals(ScanComponentType.DATA_WEDGE, scannerState.activeComponent.value)
    }

    @Test
    fun leavesTheScanningToTheCameraWithoutAScanner() {
        // The list is emptied before startComponent, so the component's first scanner query
        // already gets an empty answer.
        dataWedge.scanners = emptyList()
        startComponent()
        assertEquals(ScanComponentType.CAMERA, scannerState.activeComponent.value)
    }
}
