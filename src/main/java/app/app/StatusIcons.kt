package app.app

import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.model.ScanStatus

/** The icon of a scan status in lists (null: none). */
object StatusIcons {
    fun iconFor(status: ScanStatus): Int? = when (status) {
        ScanStatus.ACTION_REQUIRED, ScanStatus.WARN -> R.drawable.ic_status_failed
        ScanStatus.SUCCESS, ScanStatus.SHIPPED -> R.drawable.ic_status_success
        else -> null
    }
}
