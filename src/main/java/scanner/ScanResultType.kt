package scanner

import com.eldaza.partners.scan.model.ScanType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import scan.ScanConfig

/**
 * Sorts the codes seen while scanning boxes or pallets by the Remote Config patterns: the label this
 * scan looks for (a box's PO label, a pallet's SSCC), the other kind's label, and codes too short to
 * mean anything.
 */
class ScanResultType(val scanType: ScanType) : KoinComponent {
    private val scanConfig: ScanConfig by inject()

    /**
     * The kind of label a code is: a pallet's SSCC, a box's PO label, or neither (null). The pallet
     * pattern is tried first, being the narrower one (an SSCC also holds a PO-like run of digits).
     */
    fun labelOf(barcode: String): ScanType? = when {
        scanConfig.palletRegex.containsMatchIn(barcode) -> ScanType.PALLET
        scanConfig.poRegex.containsMatchIn(barcode) -> ScanType.BOX
        else -> null
    }

    fun isPreferred(barcode: String): Boolean = labelOf(barcode) == scanType

    fun isExcluded(barcode: String): Boolean = labelOf(barcode).let { it != null && it != scanType }

    fun isIrrelevant(barcode: String): Boolean = scanConfig.irrelevantRegex.containsMatchIn(barcode)
}
