/*
 * Sends four DataWedge commands through a registered DataWedgeManager to DataWedgeStandIn and
 * checks what arrived. The checks cover the command names in order, the active profile, the app
 * bound to the profile, the intent and barcode plugin settings, and the scanner list returned for
 * the enumerate command. A broadcast carrying a foreign command identifier is sent before the
 * scanner request, and the reply must still reach the right callback.
 */
package config.profile

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import barcode.plugin.BarcodePlugin
import barcode.plugin.IntentPlugin
import datawedge.DataWedgeManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.android.DataWedgeStandIn

/**
 * Job 23: the DataWedge profile the scan screen sets up, as DataWedge receives it, and the scanner
 * list it answers with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataWedgeProfileTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val dataWedge = DataWedgeStandIn(context).install()
    /**
     * register() runs at construction, so the manager receives result broadcasts before any
     * command is sent.
     */
    private val manager = DataWedgeManager(context).apply { register() }

    @Test
    fun profileCommandsReachDataWedgeAndTheScannersComeBack() {
        // The profile is created, configured and then switched to, and commandNames is expected to
        // list the commands in that same order.
        CreateProfileAction().sendDataWedgeCommand(manager)
        // The configuration lambda gets the action typed as its base, hence the cast before the
        // profile name is set. It attaches the app's package, a barcode plugin with an empty setup
        // and an intent plugin.
        ConfigProfileAction { action ->
            (action as ConfigProfileAction).profileName = "Warehouse Companion App"
            action.appConfigs.add(App(context.packageName))
            action.pluginConfigs.add(BarcodePlugin { })
            action.pluginConfigs.add(IntentPlugin())
        }.sendDataWedgeCommand(manager)
        SwitchProfileAction().sendDataWedgeCommand(manager)
        // A result of a command another app sent reaches the exported receiver and is ignored.
        context.sendBroadcast(Intent(DataWedgeManager.RESULT_ACTION).putExtra("COMMAND_IDENTIFIER", "ANOTHER_APPS_COMMAND"))
        var scanners: ScannersResponse? = null
        // The callback runs when the enumerate result comes back and casts the Result to
        // ScannersResponse.
        GetScannersAction().apply { intent = { response: Result -> scanners = response as ScannersResponse } }
            .sendDataWedgeCommand(manager)
        // Idling delivers the queued broadcasts, including the reply that fills scanners.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly these four names must appear, in this order. The foreign broadcast adds no
        // command.
        assertEquals(listOf("CREATE_PROFILE", "SET_CONFIG", "SWITCH_TO_PROFILE", "ENUMERATE_SCANNERS"), dataWedge.commandNames())
        assertEquals("Warehouse Companion App", dataWedge.activeProfile)
        assertEquals(listOf(context.packageName), dataWedge.profileApps["Warehouse Companion App"])
        val profile = dataWedge.profiles.getValue("Warehouse Companion App")
        // Profile settings are kept as strings, so the delivery setting is compared as the text
        // "2".
        assertEquals("com.eldaza.partners.scan.ACTION", profile.getValue("INTENT").getString("intent_action"))
        assertEquals("2", profile.getValue("INTENT").getString("intent_delivery"))
        assertEquals("true", profile.getValue("BARCODE").getString("scanner_input_enabled"))
        // single() requires exactly one scanner in the reply, and that scanner's identifier must
        // be INTERNAL_IMAGER.
        assertEquals("INTERNAL_IMAGER", (scanners!!.scanners.single() as scanner.ScannerInfo).identifier)
    }
}
