/*
 * Applies remote-config settings on the process lifecycle. At process creation it sets a one-hour
 * minimum fetch interval, and on every return to the foreground it fetches and activates values. A
 * failed fetch is rethrown from the failure listener as InvalidConfigurationException in debug
 * builds and ignored otherwise. The remaining lifecycle callbacks do nothing.
 */
package com.eldaza.partners.scan.app.config.network

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.eldaza.partners.scan.app.BuildConfig
import com.eldaza.partners.scan.app.auth.AuthConfiguration.InvalidConfigurationException
import java.util.concurrent.TimeUnit
import app.config.RemoteConfigReader as RemoteConfig

class SetFirebaseRemoteConfigSettings(
    val remoteConfig: RemoteConfig,
) : DefaultLifecycleObserver {
    companion object {
        @JvmField
        val fetchIntervalSeconds = TimeUnit.HOURS.toSeconds(1)

        const val FLAG_NONE = 0
    }

    override fun onCreate(owner: LifecycleOwner) {
        remoteConfig.firebaseConfig
            .setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(fetchIntervalSeconds)
                    .build(),
            )
    }

    /**
     * Fetches that fall within the one-hour interval set in onCreate are served from cached
     * values.
     */
    override fun onResume(owner: LifecycleOwner) {
        remoteConfig.firebaseConfig
            .fetchAndActivate()
            .addOnSuccessListener {
            }.addOnFailureListener {
                if (BuildConfig.DEBUG) {
                    throw InvalidConfigurationException("Remote Configurations not set!", it)
                }
            }
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }
}
