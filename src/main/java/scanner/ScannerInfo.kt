package scanner

/**
 * One scanner listed by DataWedge's ENUMERATE_SCANNERS result.
 */
data class ScannerInfo(
    val name: String,
    val identifier: String,
    val isConnected: Boolean,
)
