/*
 * Turns the barcodes seen inside and touching a target area into one feedback state.
 * resolveFromDetection handles the cases with nothing inside, then starts resolveState at mode 1.
 * resolveState filters both lists by exclusion, then irrelevance, then preference, recursing until
 * one of three things happens: one code remains inside with nothing touching, a filter empties the
 * inside list, or mode 3 is passed. A single survivor is checked against the previously scanned
 * code and the last detection time.
 */
package app.batch3

import app.model.PresentationResources
import app.strings.StringCatalog as DefaultPresentationResources
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import app.batch3.BarcodeResult as FeedbackState
import app.batch3.IntendedBarcode as BarcodeScanResult
import app.batch3.ScanFailedResult as NoRelevantBarcodeResult

/**
 * The message-building branches cast presentationResources to the string catalog. Passing any
 * other PresentationResources implementation therefore fails with a ClassCastException once a
 * multi-code or already-scanned state is produced.
 */
class FeedbackStateResolver(
    private val presentationResources: PresentationResources,
    private val isExcluded: (String) -> Boolean,
    private val isIrrelevant: (String) -> Boolean = StringPredicate.ALWAYS_FALSE,
    private val isPreferred: (String) -> Boolean = StringPredicate.ALWAYS_TRUE,
) {
    /**
     * filterMode must be 1, 2 or 3; any other value throws NoWhenBranchMatchedException before
     * anything is checked.
     */
    fun resolveState(
        filterMode: Int,
        scannedBarcode: String?,
        barcodesInside: List<String>,
        barcodesTouching: List<String>,
        lastBarcodeDetectionTime: Instant
    ): FeedbackState {
        // 1 drops excluded codes, 2 drops irrelevant codes, 3 keeps only preferred codes
        val (filteredInside, filteredTouching) = when (filterMode) {
            1 -> barcodesInside.filter { !isExcluded(it) } to barcodesTouching.filter { !isExcluded(it) }
            2 -> barcodesInside.filter { !isIrrelevant(it) } to barcodesTouching.filter { !isIrrelevant(it) }
            3 -> barcodesInside.filter { isPreferred(it) } to barcodesTouching.filter { isPreferred(it) }
            else -> throw NoWhenBranchMatchedException()
        }
        return when {
            filteredInside.isEmpty() -> when (filterMode) {
                1 -> NoBarcodeResult.INSTANCE
                2 -> NoRelevantBarcodeResult.INSTANCE
                // When mode 3 finds no preferred code, it reports this call's unfiltered lists.
                // These are the survivors of modes 1 and 2, not the original detection.
                3 -> FeedbackPartial(
                    scanStrings = (presentationResources as DefaultPresentationResources).scanStrings
                        .formatBarcodes(ArrayList(barcodesInside + barcodesTouching)),
                    barcodesInside = barcodesInside,
                    barcodesOutside = barcodesTouching
                )
                else -> throw NoWhenBranchMatchedException()
            }
            filteredInside.size == 1 && filteredTouching.isEmpty() -> {
                val code = filteredInside.first()
                val diffInSeconds = (Clock.System.now() - lastBarcodeDetectionTime).inWholeSeconds
                // inWholeSeconds truncates, so the cooldown needs three whole seconds: 2.9 s gives
                // 2 and is not over, while 3.0 s gives 3.
                val cooldownOver = diffInSeconds > 2L
                when {
                    // A null or different previous code means a fresh scan; the same code inside
                    // the cooldown falls through to the timeout.
                    scannedBarcode != code -> BarcodeScanResult(code)
                    scannedBarcode == code && cooldownOver -> {
                        val message = (presentationResources as DefaultPresentationResources).scanStrings.formatBarcode(code)
                        AlreadyScanned2(code, message)
                    }
                    cooldownOver -> BarcodeScanResult(code)
                    else -> ScanTimeoutResult.INSTANCE
                }
            }
            else -> {
                // Narrow down with the next filter; after the last one, report all remaining candidates
                val nextMode = when (filterMode) {
                    1 -> 2
                    2 -> 3
                    3 -> 0
                    else -> throw NoWhenBranchMatchedException()
                }
                // Example: two codes inside, neither excluded nor irrelevant, one preferred. Modes
                // 1 and 2 keep both, and mode 3 keeps one; with nothing touching after filtering,
                // that code is resolved singly.
                if (nextMode != 0) {
                    resolveState(nextMode, scannedBarcode, filteredInside, filteredTouching, lastBarcodeDetectionTime)
                } else {
                    FeedbackPartial(
                        scanStrings = (presentationResources as DefaultPresentationResources).scanStrings
                            .formatBarcodes(ArrayList(filteredInside + filteredTouching)),
                        barcodesInside = filteredInside,
                        barcodesOutside = filteredTouching
                    )
                }
            }
        }
    }

    fun resolveFromDetection(
        barcode: String?,
        lastBarcodeDetectedTimeStamp: Instant,
        insideTargetArea: List<String>,
        touchingTargetArea: List<String>
    ): FeedbackState {
        return when {
            // Codes that only touch the area, with none inside, are reported as unreadable rather
            // than filtered.
            insideTargetArea.isEmpty() && touchingTargetArea.isEmpty() -> NotScanned.INSTANCE
            insideTargetArea.isEmpty() && touchingTargetArea.isNotEmpty() -> UnreadableResult.INSTANCE
            else -> resolveState(1, barcode, insideTargetArea, touchingTargetArea, lastBarcodeDetectedTimeStamp)
        }
    }
}

/**
 * Several candidate codes: the message lists them, inside the target area and only touching it.
 */
internal fun FeedbackPartial(
    scanStrings: String,
    barcodesInside: List<String>,
    barcodesOutside: List<String>,
): MultipleBarcode = MultipleBarcode(scanStrings, barcodesInside, barcodesOutside)
