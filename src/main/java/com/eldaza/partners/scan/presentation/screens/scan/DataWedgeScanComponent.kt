/*
 * Connects the scan screen to the hardware scanner, with each stage tied to the screen's start and
 * stop. onStart registers the manager and the scan receiver. On the first start only, it also
 * sends the profile commands in order, ending with a scanner query whose answer decides in
 * onScanners which component is active. Each broadcast is checked against the lifecycle state and
 * the active component. onScan then resolves it, sanitizes an intended barcode and remembers it
 * for the next resolution. onStop undoes the registration only if onStart made it.
 */
package com.eldaza.partners.scan.presentation.screens.scan

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.batch3.BarcodeResult
import app.batch3.BarcodeSanitizer
import app.batch3.FeedbackStateResolver
import app.batch3.IntendedBarcode
import app.model.PresentationResources
import app.scan.control.ReceiverConfigurator
import app.scan.control.ScanComponentTouchListener
import barcode.plugin.BarcodePlugin
import barcode.plugin.IntentPlugin
import com.eldaza.partners.scan.databinding.ScanItemCardBinding
import com.eldaza.partners.scan.model.ScanComponentType
import config.profile.App
import config.profile.ConfigProfileAction
import config.profile.CreateProfileAction
import config.profile.GetScannersAction
import config.profile.Result
import config.profile.ScannersResponse
import config.profile.SwitchProfileAction
import datawedge.DataWedgeManager
import kotlinx.datetime.Clock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import scanner.ScanResultType
import scanner.ScannerState
import settings.CameraSettings

/**
 * Scanning with a Zebra device's hardware scanner. When the fragment is created it sets up the
 * DataWedge profile "Warehouse Companion App" (create, configure for this app with intent output,
 * switch to it) and asks for the scanners. With a scanner listed it takes over: each scan arrives
 * as a broadcast with action com.eldaza.partners.scan.ACTION and becomes a BarcodeResult;
 * otherwise the camera takes over (scanSettings).
 */
class DataWedgeScanComponent(
    @JvmField
    val lifecycleOwner: Lifecycle,
    private val resultType: ScanResultType,
    private val scanSettings: ScannerState,
    val binding: ScanItemCardBinding,
    private val packageName: String,
    private val cameraSettings: CameraSettings,
    private val onResult: (BarcodeResult) -> Unit,
    private val onMessage: (String) -> Unit,
) : DefaultLifecycleObserver, KoinComponent {
    private val context: Context = binding.root.context
    private val presentationResources: PresentationResources by inject()
    @JvmField
    val dataWedgeManager = DataWedgeManager(context)
    private val sanitizer = BarcodeSanitizer()
    /**
     * Lazy, so presentationResources is injected only when the first scan is resolved.
     */
    private val resolver by lazy {
        FeedbackStateResolver(presentationResources, resultType::isExcluded, resultType::isIrrelevant, resultType::isPreferred)
    }
    /**
     * The last accepted intended barcode and the time it was accepted, fed back into each
     * resolution. They are null and the construction time until the first one.
     */
    private var lastBarcode: String? = null
    private var lastScanTime = Clock.System.now()
    /**
     * Guards onStop, since unregisterReceiver throws for a receiver that was never registered.
     * That happens when onStart returned early because the camera was active.
     */
    private var registered = false
    /**
     * Set before the commands are sent, so the profile setup runs once per component, however many
     * times the screen starts.
     */
    private var configured = false

    private val scanReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts without the data-string extra are ignored.
            val barcode = intent.getStringExtra(EXTRA_DATA_STRING) ?: return
            // Drops scans that arrive while the lifecycle is below STARTED.
            if (lifecycleOwner.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                onScan(barcode)
            }
        }
    }

    // Receivers are registered while the screen is started, so a component the fragment has
    // dropped with its view hears nothing. The profile is set up on the first start.
    override fun onStart(owner: LifecycleOwner) {
        // With the camera already chosen, nothing is registered or configured. For example, after
        // onScanners picked the camera, later starts leave the receiver unregistered.
        if (scanSettings.activeComponent.value == ScanComponentType.CAMERA) return
        dataWedgeManager.register()
        // Exported, so broadcasts sent from another process can reach it. Only intents with
        // SCAN_ACTION match.
        ContextCompat.registerReceiver(context, scanReceiver, IntentFilter(SCAN_ACTION), ContextCompat.RECEIVER_EXPORTED)
        registered = true
        if (configured) return
        configured = true
        // The commands are sent in this order: create the profile, configure it, switch to it,
        // then ask for scanners.
        CreateProfileAction().sendDataWedgeCommand(dataWedgeManager)
        // Names the profile, ties it to this package, and adds the barcode input plugin with an
        // empty setup and the intent output plugin.
        ConfigProfileAction { action ->
            (action as ConfigProfileAction).profileName = PROFILE_NAME
            action.appConfigs.add(App(packageName))
            action.pluginConfigs.add(BarcodePlugin { })
            action.pluginConfigs.add(IntentPlugin())
        }.sendDataWedgeCommand(dataWedgeManager)
        SwitchProfileAction().sendDataWedgeCommand(dataWedgeManager)
        // The answer arrives through this callback and is cast to ScannersResponse, so any other
        // result type would throw.
        GetScannersAction().apply { intent = { response: Result -> onScanners(response as ScannersResponse) } }
            .sendDataWedgeCommand(dataWedgeManager)
    }

    override fun onStop(owner: LifecycleOwner) {
        if (registered) {
            context.unregisterReceiver(scanReceiver)
            dataWedgeManager.unregister()
            registered = false
        }
    }

    private fun onScanners(response: ScannersResponse) {
        // The command must have run and the list must be non-empty. A command that did not run
        // counts the same as having no scanner.
        if (response.isExecuted && response.scanners.isNotEmpty()) {
            // Setting DATA_WEDGE lets onScan accept scans. The card also becomes visible and
            // starts handling touches.
            scanSettings.activeComponent.value = ScanComponentType.DATA_WEDGE
            binding.root.visibility = View.VISIBLE
            binding.root.setOnTouchListener(ScanComponentTouchListener(this, 1))
        } else {
            // No scanner to read with: the camera scans instead, if there is one.
            scanSettings.activeComponent.value = ScanComponentType.CAMERA
            // The message appears only when the camera cannot take over either.
            if (!cameraSettings.hasCamera) onMessage("No scanner found")
        }
    }

    fun onScan(barcode: String) {
        // Scans that arrive before the scanner answer, or after the camera took over, are dropped.
        if (scanSettings.activeComponent.value != ScanComponentType.DATA_WEDGE) return
        // The remembered barcode and time are passed in, with this one scan as the only candidate
        // and an empty second list.
        val result = when (val resolved = resolver.resolveFromDetection(lastBarcode, lastScanTime, listOf(barcode), emptyList())) {
            is IntendedBarcode -> IntendedBarcode(sanitizer.sanitizeBarcode(resolved.barcode)).also {
                lastBarcode = it.barcode
                lastScanTime = Clock.System.now()
            }
            else -> resolved
        }
        // For scans from the receiver, this runs on the main thread, because a receiver registered
        // without a scheduler is called there. So no post is needed, unlike on the camera path.
        onResult(result)
    }

    companion object {
        const val PROFILE_NAME = "Warehouse Companion App"
        const val SCAN_ACTION = "com.eldaza.partners.scan.ACTION"
        /**
         * Extra holding the scanned text in each scan broadcast.
         */
        const val EXTRA_DATA_STRING = "com.symbol.datawedge.data_string"
    }
}
