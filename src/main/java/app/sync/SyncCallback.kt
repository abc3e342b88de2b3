package app.sync

import app.batch3.ScanCallback

/**
 * Callback of the scheduled and pull-to-refresh sync: a batch removed on the server is only deleted
 * locally, nothing on screen has to be closed for it.
 */
class SyncCallback : ScanCallback {
    override fun onDismiss() = Unit
}
