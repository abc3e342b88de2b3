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

    fun isPreferred(barcode: String): Boolean = when (scanType) {
        ScanType.BOX -> scanConfig.poRegex.containsMatchIn(barcode)
        ScanType.PALLET -> scanConfig.palletRegex.containsMatchIn(barcode)
    }

    fun isExcluded(barcode: String): Boolean = when (scanType) {
        ScanType.BOX -> scanConfig.palletRegex.containsMatchIn(barcode) && !isPreferred(barcode)
        ScanType.PALLET -> scanConfig.poRegex.containsMatchIn(barcode) && !isPreferred(barcode)
    }

    fun isIrrelevant(barcode: String): Boolean = scanConfig.irrelevantRegex.containsMatchIn(barcode)
}
