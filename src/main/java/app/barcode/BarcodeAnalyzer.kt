/*
 * Analyses camera frames for barcodes and reports which barcode the user is aiming at. Each frame
 * is wrapped as ML Kit input, its upright size is reported through sizeCallback, and it is sent to
 * the scanner asynchronously. When detection succeeds, processBarcodes splits the barcodes into
 * those wholly inside the overlay's target area and those that only touch it. It passes both
 * lists, with the last accepted value and time, to the feedback resolver and reports the outcome
 * through resultCallback. lastBarcode and lastScanTime carry state between frames and change only
 * when the resolver returns IntendedBarcode.
 */
package app.barcode

import android.content.Context
import android.graphics.Rect
import app.batch3.BarcodeSanitizer
import app.batch3.FeedbackStateResolver
import app.batch3.IntendedBarcode
import com.google.mlkit.vision.barcode.common.Barcode
import app.scan.control.CameraScanCallback
import app.util.Logger
import androidx.camera.core.ImageAnalysis.Analyzer
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import com.google.mlkit.common.MlKitException
import com.eldaza.partners.scan.barcode.camera.overlay.BarcodeIndicatorOverlay
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.android.gms.tasks.Task
import kotlinx.datetime.Instant as Timestamp
import com.google.mlkit.vision.common.InputImage
import kotlinx.datetime.Clock

class BarcodeAnalyzer(
    private val context: Context,
    private val resultCallback: CameraScanCallback,
    private val sizeCallback: CameraScanCallback,
    private val scanner: BarcodeScanner,
    private val overlay: BarcodeIndicatorOverlay,
    private val sanitizeBarcodeUseCase: BarcodeSanitizer,
    private val pickIntendedBarcodeUseCase: FeedbackStateResolver
) : Analyzer {

    /**
     * Null until the first IntendedBarcode is accepted; it is passed back to the resolver on every
     * later detection.
     */
    private var lastBarcode: String? = null
    /**
     * Starts at construction time, so the first resolver call measures from when the analyzer was
     * created.
     */
    private var lastScanTime: Timestamp = Clock.System.now()
    /**
     * The same object is rewritten and handed to sizeCallback on every frame, so any holder of it
     * sees the newest frame's size.
     */
    private val frameSize = ImageSize()

    override fun analyze(
        imageProxy: ImageProxy
    ) {
        val imageInfo: ImageInfo = imageProxy.imageInfo
        try {
            // The rotation is passed so ML Kit can orient the frame before detection.
            val input = InputImage.fromMediaImage(imageProxy.image!!, imageInfo.rotationDegrees)
            // Width and height are swapped for 90 and 270 degree rotations
            when (imageInfo.rotationDegrees) {
                // For example, a 640x480 buffer at 90 degrees reports width 480 and height 640.
                90, 270 -> {
                    frameSize.height = imageProxy.width
                    frameSize.width = imageProxy.height
                }
                else -> {
                    frameSize.width = imageProxy.width
                    frameSize.height = imageProxy.height
                }
            }

            // The size is reported synchronously, before detection for this frame has started.
            sizeCallback.invoke(frameSize)

            val detection: Task<List<Barcode>> = scanner
                .process(input)

            // The frame is released once detection has finished
            detection.addOnCompleteListener {
                // A complete listener runs after both success and failure, so the frame is closed
                // on either path.
                imageProxy.close()
            }

            // Only a successful detection reaches processBarcodes; a failure is logged and no
            // callback is invoked.
            detection.addOnSuccessListener(::processBarcodes)
                .addOnFailureListener { e ->
                    Logger.log(javaClass.simpleName, "Barcode scanning failed. Error: ${e.localizedMessage}")
                }
        } catch (e: MlKitException) {
            // Here the listeners were never attached, so the frame must be closed directly.
            imageProxy.close()
            Logger.log(
                BarcodeAnalyzer::class.simpleName ?: BarcodeAnalyzer::class.toString(),
                "Failed to process image. Error: ${e.localizedMessage}"
            )
        }
    }

    private fun processBarcodes(barcodes: List<Barcode>) {
        // If no data to analyze then no work to be done.
        if (barcodes.isNotEmpty()) {
            // A barcode without a bounding box is dropped; otherwise its box is scaled into view
            // coordinates and kept only if targetArea contains it.
            val barcodesInTarget = barcodes.filter {
                // Overlay geometry is read under the overlay's lock
                synchronized(overlay.lock) {
                    it.boundingBox?.let { r: Rect ->
                        val boldArea = overlay.scaleToView(r)
                        val targetArea = overlay.targetArea
                        val transect = targetArea.contains(boldArea)
                        transect
                    } ?: false
                }
            }
            val targetBarcodeValues: List<String> = barcodesInTarget.map { boundingBox: Barcode ->
                val value = boundingBox.rawValue
                // A barcode with no raw value is kept as an empty string rather than skipped.
                value.orEmpty()
            }
            // Barcodes inside the target usually intersect it too, which is why their values are
            // removed below.
            val barcodesIntersectingTarget = barcodes.filter { overlay.isTargetIntersecting(it.boundingBox) }
            val overlapBarcodeValues: List<String> = barcodesIntersectingTarget.map { boundingBox: Barcode ->
                val value = boundingBox.rawValue
                value.orEmpty()
            }
            // Values are compared rather than barcodes: with target ["A"] and intersecting ["A",
            // "B"], noisy is ["B"], and an outside barcode that also reads "A" is dropped.
            val noisyValues: List<String> = overlapBarcodeValues.filter { !targetBarcodeValues.contains(it) }
            val rawBarcodeInfo = pickIntendedBarcodeUseCase.resolveFromDetection(
                lastBarcode,
                lastScanTime,
                targetBarcodeValues,
                noisyValues
            )
            // Only an IntendedBarcode is sanitized and remembered; any other result passes through
            // unchanged and leaves the stored state alone.
            val barcodeInfo = when (rawBarcodeInfo) {
                is IntendedBarcode -> {
                    val sanitizedValue = sanitizeBarcodeUseCase.sanitizeBarcode(rawBarcodeInfo.barcode)
                    val resultBarcodeInfo = IntendedBarcode(sanitizedValue)

                    // Save the recently detected information and time to refine next barcode.
                    lastBarcode = resultBarcodeInfo.barcode
                    // The time is taken after sanitizing and becomes the reference for the next
                    // frame.
                    lastScanTime = Clock.System.now()
                    resultBarcodeInfo
                }
                else -> rawBarcodeInfo
            }
            // Called once per non-empty detection, whatever kind of result the resolver returned.
            resultCallback.invoke(barcodeInfo)
        }
    }
}
