/*
 * Starts Firebase with the two named component registrars and has SetFirebaseRemoteConfigSettings
 * apply its settings to a RemoteConfigReader through a direct onCreate call. It then polls the
 * main looper until the minimum fetch interval reads 3600 seconds or five seconds pass. Last, it
 * reads one regex key for which nothing sets a value.
 */
package com.eldaza.partners.scan.app.config

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.config.RemoteConfigReader
import com.eldaza.logserviceprovider.startFirebase
import com.eldaza.partners.scan.app.config.network.SetFirebaseRemoteConfigSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/** Remote Config is fetched at most hourly; a scan regex without a value falls back to the code's default. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigTest {
    @Test
    fun fetchIntervalIsAnHourAndMissingRegexesKeepTheirDefault() {
        // Firebase is started before the reader is built, so the reader's firebaseConfig comes
        // from this setup.
        startFirebase(ApplicationProvider.getApplicationContext(), "com.google.firebase.remoteconfig.RemoteConfigRegistrar",
            "com.google.firebase.abt.component.AbtRegistrar")
        val reader = RemoteConfigReader()
        // The lifecycle owner's registry is never moved through its states, so onCreate runs only
        // because it is called here by hand.
        SetFirebaseRemoteConfigSettings(reader).onCreate(object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        })
        // The setting may land after onCreate returns, so the check loops. Each pass drains the
        // main looper and sleeps 20 ms, and the loop stops after 5 000 ms so the assertion below
        // reports the last value read.
        val end = System.currentTimeMillis() + 5_000
        while (reader.firebaseConfig.info.configSettings.minimumFetchIntervalInSeconds != 3600L && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(3600L, reader.firebaseConfig.info.configSettings.minimumFetchIntervalInSeconds)
        // Nothing in this test gives the key a value, so the passed default comes back unchanged.
        assertEquals("00\\d{18}", reader.getConfigString("scan_pallet_regex", "00\\d{18}"))
    }
}
