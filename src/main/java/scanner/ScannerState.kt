package scanner

import com.eldaza.partners.scan.model.ScanComponentType
import kotlinx.coroutines.flow.MutableStateFlow
import settings.DataWedgeSettings

/**
 * Which scan component reads barcodes: DataWedge when the device has it and it lists a scanner,
 * otherwise the camera. Null until DataWedge has answered (or is known to be missing).
 */
class ScannerState(dataWedgeSettings: DataWedgeSettings) {
    val activeComponent = MutableStateFlow(
        if (dataWedgeSettings.isInstalled) null else ScanComponentType.CAMERA,
    )
}
