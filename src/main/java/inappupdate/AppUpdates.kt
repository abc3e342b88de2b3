/*
 * Ties a flexible Play in-app update to a fragment's lifecycle. On create it registers an
 * install-state listener and asks for the update info, then either reports an update that is
 * already downloaded or starts a flexible update flow from the host activity. A finished download
 * runs onDownloaded, whether it shows up in that info or later through the listener, and the
 * listener is unregistered on destroy.
 */
package inappupdate

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import update.UpdateProvider

/**
 * While this fragment exists: when Play offers a newer version it is downloaded in the background
 * (a flexible update), and [onDownloaded] runs once it is ready to install.
 */
fun Fragment.observeAppUpdates(provider: UpdateProvider, onDownloaded: () -> Any?) {
    val manager = provider.appUpdateManager
    val listener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) onDownloaded()
    }
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            manager.registerListener(listener)
            manager.appUpdateInfo.addOnSuccessListener { info ->
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    onDownloaded()
                } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    // Without an attached activity the flow cannot be started, so this case simply
                    // ends.
                    val host = activity ?: return@addOnSuccessListener
                    manager.startUpdateFlow(info, host, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
                }
            }
        }

        // Matches the registration in onCreate, so the listener does not outlive the fragment.
        override fun onDestroy(owner: LifecycleOwner) = manager.unregisterListener(listener)
    })
}
