/*
 * Drives the camera in three stages. onCreate starts collectors tied to the fragment's view.
 * initialize runs whenever the active component turns to CAMERA. bind runs on the main thread once
 * the camera provider is ready and attaches preview and analysis to the view's lifecycle. The
 * torch state lives in torchEnabled, so a flash change made before the camera exists is kept and
 * applied in bind. Analysis runs on one background thread and reports through onBarcodeResult,
 * which moves results to the main thread. Destroying the view unregisters the display listener and
 * stops that thread.
 */
package com.eldaza.partners.scan.presentation.screens.scan

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.display.DisplayManager
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.barcode.BarcodeAnalyzer
import app.batch3.BarcodeResult
import app.batch3.BarcodeSanitizer
import app.batch3.FeedbackStateResolver
import app.model.PresentationResources
import app.scan.control.CameraScanCallback
import app.scan.control.DisplayRotationListener
import app.scan.control.OnSelectFlash
import app.scan.control.ScanComponentTouchListener
import com.eldaza.partners.scan.databinding.CameraBinding
import com.eldaza.partners.scan.model.ScanComponentType
import com.google.mlkit.vision.barcode.BarcodeScanning
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import scanner.ScanResultType
import scanner.ScannerState
import settings.CameraSettings
import java.util.concurrent.Executors

/**
 * Scanning with the camera: a CameraX preview and an ML Kit analysis of each frame (BarcodeAnalyzer),
 * bound to the fragment's view once the camera is the scan component (scanSettings) and the camera
 * permission is granted. A tap on the preview refocuses on the target.
 */
class CameraScanComponent(
    @JvmField
    val fragment: ScanFragment,
    private val resultType: ScanResultType,
    private val scanSettings: ScannerState,
    val binding: CameraBinding,
    private val cameraSettings: CameraSettings,
    private val onResult: (BarcodeResult) -> Unit,
    private val onReady: () -> Unit,
    private val onMessage: (String) -> Unit,
    var torchEnabled: Boolean,
) : DefaultLifecycleObserver, KoinComponent {
    private val context: Context = binding.root.context
    private val presentationResources: PresentationResources by inject()
    /**
     * A single thread, so frames are analysed one at a time and off the main thread.
     */
    private val analysisExecutor = Executors.newSingleThreadExecutor()
    private val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    private val displayListener = DisplayRotationListener(this)
    /**
     * Stays -1 until bind reads the display of the fragment's view, and stays -1 if that view is
     * not attached to a display.
     */
    var displayId = -1
    /**
     * Set by bind. Once it is non-null, initialize returns at once, so the camera is bound once
     * per component.
     */
    var camera: Camera? = null
    var previewUseCase: Preview? = null
    var pickIntendedBarcodeUseCase: ImageAnalysis? = null
    /**
     * Refocuses on the middle of the frame: the factory spans 1 by 1, so the point (0.5, 0.5) is
     * the centre. Before the camera is bound, the null camera makes this do nothing.
     */
    @JvmField
    val barcodeListener: () -> Unit = {
        val point = SurfaceOrientedMeteringPointFactory(1f, 1f).createPoint(0.5f, 0.5f)
        camera?.cameraControl?.startFocusAndMetering(FocusMeteringAction.Builder(point).build())
    }

    // The component lives as long as the fragment's view: its collectors and the camera end with it.
    override fun onCreate(owner: LifecycleOwner) {
        // fragment.viewLifecycleOwner throws when the fragment has no view, so this observer must
        // be added after the view is created. Both collectors then stop when the view is
        // destroyed.
        val viewOwner = fragment.viewLifecycleOwner
        viewOwner.lifecycleScope.launch {
            // Every CAMERA value calls initialize, and repeats after binding are dropped by its
            // camera check.
            scanSettings.activeComponent.collect { if (it == ScanComponentType.CAMERA) initialize() }
        }
        viewOwner.lifecycleScope.launch {
            fragment.viewModel.scanUiState.collect { state ->
                if (state is OnSelectFlash) {
                    // The value is stored even while camera is null, because bind applies it after
                    // binding. With a bound camera, the torch switches at once.
                    torchEnabled = state.isOn
                    camera?.cameraControl?.enableTorch(torchEnabled)
                }
            }
        }
        viewOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The listener is registered in bind and released here with the view. Once shut
                // down, the executor accepts no new tasks.
                displayManager.unregisterDisplayListener(displayListener)
                analysisExecutor.shutdown()
            }
        })
    }

    fun initialize() {
        // Returns when the camera is already bound or the view is gone. For example, a second
        // CAMERA emission after binding does nothing.
        if (camera != null || fragment.view == null) return
        // Without the permission, only the message is reported and nothing is bound. A later
        // CAMERA value checks the permission again.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            onMessage("The camera can't be used without permission")
            return
        }
        binding.root.visibility = View.VISIBLE
        val providerFuture = ProcessCameraProvider.getInstance(context)
        // The provider arrives asynchronously. Its listener runs bind on the main executor, the
        // thread CameraX binding runs on.
        providerFuture.addListener({ bind(providerFuture.get()) }, ContextCompat.getMainExecutor(context))
    }

    private fun bind(provider: ProcessCameraProvider) {
        // The view may have been destroyed while the provider was loading, and in that case
        // nothing is bound.
        val view = fragment.view ?: return
        // display is null while the view is detached, which leaves displayId at -1.
        displayId = view.display?.displayId ?: -1
        // A null handler delivers display events on the calling thread's looper, which here is the
        // main one.
        displayManager.registerDisplayListener(displayListener, null)
        val preview = Preview.Builder().build().also { it.surfaceProvider = binding.previewView.surfaceProvider }
        val analyzer = BarcodeAnalyzer(
            context,
            CameraScanCallback(this, 0),
            CameraScanCallback(this, 1),
            BarcodeScanning.getClient(cameraSettings.scannerOptions),
            binding.barcodeIndicatorOverlay,
            BarcodeSanitizer(),
            FeedbackStateResolver(presentationResources, resultType::isExcluded, resultType::isIrrelevant, resultType::isPreferred),
        )
        // STRATEGY_KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy and keeps
        // only the newest, so slow detection never queues up old frames.
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also { it.setAnalyzer(analysisExecutor, analyzer) }
        // Clears every use case bound earlier through the process-wide provider, so only this
        // preview and analysis stay bound.
        provider.unbindAll()
        // Bound to the view's lifecycle rather than the fragment's, so the camera stops and starts
        // with the view.
        camera = provider.bindToLifecycle(fragment.viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        // Applies any torch state set before the camera existed.
        camera?.cameraControl?.enableTorch(torchEnabled)
        previewUseCase = preview
        pickIntendedBarcodeUseCase = analysis
        binding.previewView.setOnTouchListener(ScanComponentTouchListener(this, 0))
        // onReady is called only after a successful bind, never when the permission or the view is
        // missing.
        onReady()
    }

    fun onBarcodeResult(result: BarcodeResult) {
        // The analyzer reports from its own thread; results reach the screen on the main thread.
        binding.root.post { onResult(result) }
    }
}
