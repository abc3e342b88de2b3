// Stands in for DataWedge, the scanner service of Zebra devices (a device, not a server): on the Robolectric host it
// is installed as the package com.symbol.datawedge, answers the API commands the app broadcasts
// (com.symbol.datawedge.api.ACTION: CREATE_PROFILE, SET_CONFIG, SWITCH_TO_PROFILE, ENUMERATE_SCANNERS,
// GET_SCANNER_STATUS, SOFT_SCAN_TRIGGER) with result broadcasts (com.symbol.datawedge.api.RESULT_ACTION), and sends
// a scan the way the scanner does: a broadcast to the intent action that the active profile's INTENT plugin names,
// with the DataWedge extras (data_string, label_type, source).
//
// Use: val dw = DataWedgeStandIn(context).install(); ... dw.scan("AB123456789"); then let the main looper run.
// dw.commands holds every command received, dw.profiles the profiles made, dw.activeProfile the one switched to.
package stubs.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import androidx.core.content.ContextCompat
import org.robolectric.Shadows.shadowOf

class DataWedgeStandIn(private val context: Context) {
    /** Every API command received, in order. */
    val commands = mutableListOf<Intent>()

    /** Profile name to its configuration (the SET_CONFIG bundles merged by plugin). */
    val profiles = linkedMapOf<String, MutableMap<String, Bundle>>()
    val profileApps = mutableMapOf<String, List<String>>()
    var activeProfile: String? = null

    /** The scanners ENUMERATE_SCANNERS lists; empty stands for a device without one. */
    var scanners = listOf(scanner("2D Barcode Imager", "INTERNAL_IMAGER", true))

    /** Answer of GET_SCANNER_STATUS. */
    var scannerStatus = "WAITING"

    /** The label a soft-scan trigger (START_SCANNING) reads, if any. */
    var labelUnderSoftScan: String? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = onCommand(intent)
    }

    fun install(): DataWedgeStandIn {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = PACKAGE })
        ContextCompat.registerReceiver(context, receiver, IntentFilter(API_ACTION), ContextCompat.RECEIVER_EXPORTED)
        return this
    }

    fun uninstall() {
        context.unregisterReceiver(receiver)
        shadowOf(context.packageManager).removePackage(PACKAGE)
    }

    /** The names of the commands received, e.g. CREATE_PROFILE. */
    fun commandNames(): List<String> = commands.mapNotNull { command ->
        command.extras?.keySet()?.firstOrNull { it.startsWith(API_PREFIX) }?.removePrefix(API_PREFIX)
    }

    private fun onCommand(intent: Intent) {
        commands += intent
        val extras = intent.extras ?: Bundle()
        var result: Intent? = null
        when {
            extras.containsKey("$API_PREFIX$CREATE_PROFILE") -> {
                val name = extras.getString("$API_PREFIX$CREATE_PROFILE")!!
                profiles.getOrPut(name) { linkedMapOf() }
            }
            extras.containsKey("$API_PREFIX$SET_CONFIG") -> setConfig(extras.getBundle("$API_PREFIX$SET_CONFIG")!!)
            extras.containsKey("$API_PREFIX$SWITCH_TO_PROFILE") ->
                activeProfile = extras.getString("$API_PREFIX$SWITCH_TO_PROFILE")
            extras.containsKey("$API_PREFIX$ENUMERATE_SCANNERS") ->
                result = Intent(RESULT_ACTION).putExtra("$API_PREFIX$RESULT_ENUMERATE_SCANNERS", ArrayList(scanners))
            extras.containsKey("$API_PREFIX$GET_SCANNER_STATUS") ->
                result = Intent(RESULT_ACTION).putExtra("$API_PREFIX$RESULT_SCANNER_STATUS", scannerStatus)
            extras.containsKey("$API_PREFIX$SOFT_SCAN_TRIGGER") ->
                if (extras.getString("$API_PREFIX$SOFT_SCAN_TRIGGER") == "START_SCANNING") labelUnderSoftScan?.let(::scan)
        }
        if (intent.getStringExtra("SEND_RESULT") == "TRUE") {
            val answer = (result ?: Intent(RESULT_ACTION))
                .putExtra("COMMAND", extras.keySet().firstOrNull { it.startsWith(API_PREFIX) })
                .putExtra("COMMAND_IDENTIFIER", intent.getStringExtra("COMMAND_IDENTIFIER"))
                .putExtra("RESULT", "SUCCESS")
            context.sendBroadcast(answer)
        }
    }

    private fun setConfig(config: Bundle) {
        val name = config.getString("PROFILE_NAME") ?: return
        val profile = profiles.getOrPut(name) { linkedMapOf() }
        @Suppress("DEPRECATION")
        config.getParcelableArray("APP_LIST")?.forEach { app ->
            profileApps[name] = profileApps[name].orEmpty() + ((app as Bundle).getString("PACKAGE_NAME") ?: "")
        }
        @Suppress("DEPRECATION")
        config.getParcelableArrayList<Bundle>("PLUGIN_CONFIG")?.forEach { plugin ->
            profile[plugin.getString("PLUGIN_NAME")!!] = plugin.getBundle("PARAM_LIST") ?: Bundle()
        }
    }

    /** Reads [barcode] as the hardware scanner would and sends it to the app the active profile is for. */
    fun scan(barcode: String, labelType: String = "LABEL-TYPE-CODE128") {
        val profile = activeProfile ?: error("DataWedge: no profile is active")
        val output = profiles[profile]?.get("INTENT") ?: error("DataWedge: profile $profile has no intent output")
        val scan = Intent(output.getString("intent_action"))
            .putExtra("com.symbol.datawedge.data_string", barcode)
            .putExtra("com.symbol.datawedge.label_type", labelType)
            .putExtra("com.symbol.datawedge.source", "scanner")
            .putExtra("com.symbol.datawedge.decoded_mode", "single_decode")
        profileApps[profile]?.firstOrNull()?.let { scan.setPackage(it) }
        context.sendBroadcast(scan)
    }

    companion object {
        const val PACKAGE = "com.symbol.datawedge"
        const val API_ACTION = "com.symbol.datawedge.api.ACTION"
        const val RESULT_ACTION = "com.symbol.datawedge.api.RESULT_ACTION"
        const val API_PREFIX = "com.symbol.datawedge.api."
        const val CREATE_PROFILE = "CREATE_PROFILE"
        const val SET_CONFIG = "SET_CONFIG"
        const val SWITCH_TO_PROFILE = "SWITCH_TO_PROFILE"
        const val ENUMERATE_SCANNERS = "ENUMERATE_SCANNERS"
        const val GET_SCANNER_STATUS = "GET_SCANNER_STATUS"
        const val SOFT_SCAN_TRIGGER = "SOFT_SCAN_TRIGGER"
        const val RESULT_ENUMERATE_SCANNERS = "RESULT_ENUMERATE_SCANNERS"
        const val RESULT_SCANNER_STATUS = "RESULT_SCANNER_STATUS"

        fun scanner(name: String, identifier: String, connected: Boolean) = Bundle().apply {
            putString("SCANNER_NAME", name)
            putString("SCANNER_IDENTIFIER", identifier)
            putBoolean("SCANNER_CONNECTION_STATE", connected)
        }
    }
}
