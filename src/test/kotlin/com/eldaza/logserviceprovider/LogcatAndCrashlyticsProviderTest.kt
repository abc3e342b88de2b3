/*
 * Checks that one log line reaches two outputs under Robolectric: Logcat, read back through
 * ShadowLog, and Crashlytics, read back from the files it writes under the app's files directory.
 * startFirebase prepares the Crashlytics case: it clears Firebase's static apps, declares the
 * component registrars as service metadata on the shadow package manager, and initializes the
 * default app with fixed options, which it returns for the provider's config.
 */
package com.eldaza.logserviceprovider

import android.app.Application
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.util.Log
import androidx.test.core.app.ApplicationProvider
import app.logging.CrashlyticsDispatchProvider
import app.logging.SuspendBlock
import com.eldaza.logserviceprovider.android.crashlytics.LoggerConfig
import com.eldaza.logserviceprovider.android.logcat.AndroidLogcatLogServiceProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import logregistry.LogDispatcher
import logregistry.Logging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogcatAndCrashlyticsProviderTest {

    @Test
    fun appLogLineReachesLogcat() {
        // The provider is added to the shared Logging.dispatcher, and AppLog.info is checked
        // through it: exactly one line must appear under tag App.
        Logging.dispatcher.addProvider(AndroidLogcatLogServiceProvider())
        util.AppLog.info("App", "koin started, app running")
        val line = ShadowLog.getLogsForTag("App").single()
        assertEquals(Log.INFO, line.type)
        // The message arrives with a trailing space, which this assertion pins down.
        assertEquals("koin started, app running ", line.msg)
    }

    @Test
    fun logLineReachesCrashlytics() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The Crashlytics and sessions registrars are added on top of the common ones that
        // startFirebase always declares.
        val options = startFirebase(app, "com.google.firebase.crashlytics.CrashlyticsRegistrar", "com.google.firebase.sessions.FirebaseSessionsRegistrar")
        val provider = CrashlyticsDispatchProvider(
            LoggerConfig(context = app, firebaseOptions = options, appName = "mobile-logging"),
            SuspendBlock { mapOf("username" to "anna") },
        )
        LogDispatcher().apply { addProvider(provider) }.i("App", "koin started, app running")
        // Crashlytics keeps the log lines of a session in its userlog file
        val end = System.currentTimeMillis() + 10_000
        var logged = ""
        // Re-reads every file under filesDir every 50 ms for up to 10 s; a file that fails to read
        // counts as empty, so a file still being written does not end the loop.
        while ("I/App" !in logged && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            logged = app.filesDir.walkTopDown().filter { it.isFile }.joinToString { runCatching { it.readText() }.getOrDefault("") }
        }
        // The expected line has the level letter, the tag and the message, followed by the user
        // map from the SuspendBlock.
        assertTrue(logged, "I/App: koin started, app running {username=anna}" in logged)
    }
}

/** Registers the Firebase components the libraries declare in their manifests and starts the default app. */
fun startFirebase(app: Application, vararg registrars: String): FirebaseOptions {
    // Firebase keeps its apps in static state, which outlives one test
    FirebaseApp.clearInstancesForTest()
    // Registrars declared on every call, whatever the caller passes.
    val common = listOf(
        "com.google.firebase.FirebaseCommonKtxRegistrar", "com.google.firebase.ktx.FirebaseCommonLegacyRegistrar",
        "com.google.firebase.installations.FirebaseInstallationsRegistrar", "com.google.firebase.datatransport.TransportRegistrar",
    )
    // Firebase finds registrars from metadata keys "com.google.firebase.components:<class>" on
    // ComponentDiscoveryService, so the service is declared for the app's own package.
    shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
        packageName = app.packageName
        name = ComponentDiscoveryService::class.java.name
        metaData = Bundle().apply {
            (common + registrars).forEach { putString("com.google.firebase.components:$it", "com.google.firebase.components.ComponentRegistrar") }
        }
    })
    // Fixed options, enough for initializeApp; the same object goes back for LoggerConfig.
    val options = FirebaseOptions.Builder().setApplicationId("1:000000000000:android:0000000000000000")
        .setApiKey("placeholder-api-key").setProjectId("mobile-logging").build()
    FirebaseApp.initializeApp(app, options)
    return options
}
