package dashboard

import app.dashboard.DisplayState
import com.eldaza.partners.scan.model.ScanType

/** Scanning, into the batch [batchId] or (null) a new one. */
class DisplayScan(@JvmField val batchId: String?, @JvmField val scanType: ScanType) : DisplayState()
