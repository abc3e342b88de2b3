/*
 * Boots the process: it starts Koin, attaches the remote-config observer to the process lifecycle,
 * and builds one shared logging dispatcher fed by three providers: logcat, a Firebase-backed crash
 * reporter, and a Kibana sink with a local SQLite store. The injected fields are lazy Koin
 * lookups, so every use of them in onCreate must come after startKoin. Scheduled syncing starts
 * only at the end, after all providers are registered.
 */
package com.eldaza.partners.scan.app

import android.app.Application
import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.FirebaseOptions
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.eldaza.logserviceprovider.android.crashlytics.LoggerConfig
import com.eldaza.logserviceprovider.android.logcat.AndroidLogcatLogServiceProvider
import com.eldaza.logserviceprovider.kotlin.kibana.config.KibanaProviderConfig
import com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.ProviderDb
import com.eldaza.partners.scan.app.config.network.SetFirebaseRemoteConfigSettings
import core.SyncController
import di.appModule
import logdispatch.LogDefaults
import logformat.LogFormatter
import app.observer.DefaultObserver as DefaultLogFunction
import app.observer.NoOpPublisher as DefaultLogHandler
import logregistry.Logging
import logsettings.LogSettings
import logsetup.Config
import app.logging.CrashlyticsDispatchProvider as CrashlyticsProvider
import app.logging.KibanaLogProvider as KibanaProvider
import logsetup.PreferencesAdapter
import logtime.TimeStamper
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.startKoin
import app.flow.continuations.UserPreferences as Preferences
import com.eldaza.partners.scan.R
import util.AppLog

class App : Application(), KoinComponent {

    /**
     * Resolved lazily by Koin on first read; reading any of the four injected fields before
     * startKoin would fail because no container exists yet.
     */
    private val appConfig: Config by inject()

    private val syncController: SyncController by inject()

    private val preferences: Preferences by inject()

    private val remoteConfigSettings: SetFirebaseRemoteConfigSettings by inject()

    override fun onCreate() {
        super.onCreate()

        // start Koin!
        startKoin {
            // Only ERROR-level messages from Koin itself reach the Android log.
            androidLogger(org.koin.core.logger.Level.ERROR)
            androidContext(this@App)
            modules(appModule)
        }

        // First read of remoteConfigSettings, so it is resolved from the container just started;
        // the process lifecycle then drives its create and resume callbacks.
        ProcessLifecycleOwner.get().lifecycle.addObserver(remoteConfigSettings)

        appConfig.addPreferences(preferences)

        // shared settings used by every registered log provider
        Logging.dispatcher.settings = LogSettings(
            LogFormatter(TimeStamper(LogDefaults.timeUnit), DefaultLogFunction(0)),
            DefaultLogFunction(0),
            DefaultLogHandler(),
            DefaultLogHandler(),
        )

        // Added after the shared settings above are assigned.
        Logging.dispatcher.addProvider(AndroidLogcatLogServiceProvider())

        val firebaseConfig = FirebaseOptions.Builder()
            .setApplicationId(resources.getString(R.string.firebase_mobile_logging_appId))
            .setApiKey(resources.getString(R.string.mobile_logging_firebase_apiKey))
            .setDatabaseUrl(resources.getString(2131951807))
            .setProjectId(resources.getString(2131951929))
            .build()

        val crashlyticsConfig = LoggerConfig(
            context = this,
            firebaseOptions = firebaseConfig,
            appName = getString(R.string.firebase_project_name),
        )

        // The crash and Kibana providers each get their own PreferencesAdapter, both wrapping the
        // same injected Preferences instance.
        Logging.dispatcher.addProvider(CrashlyticsProvider(crashlyticsConfig, PreferencesAdapter(preferences)))

        val deviceInfo = "(Linux; U; Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER}; ${Build.MODEL};)"

        // Example: with app_user_agent "ScanApp" on Android 14, maker M and model X, this yields
        // ScanApp/28766011 6.0.30 "Phone" (Linux; U; Android 14; M; X;).
        val kibanaUserAgent: String =
            resources.getString(R.string.app_user_agent) + "/28766011 6.0.30 \"Phone\" " + deviceInfo

        // The SQLite driver gives the Kibana provider a local ProviderDb store, and its internal
        // errors go to a separate DefaultLogFunction instance.
        val providerConfig = KibanaProviderConfig(
            providerName = "com.eldaza.partners.scan",
            userAgent = kibanaUserAgent,
            userAgentVersion = "6.0.30",
            baseUrl = "https://www.retailer.example/",
            endpointUrl = "/v/retailer_app/kibana_logger",
            isADebugBuild = true,
            sqlDriver = AndroidSqliteDriver(ProviderDb.Schema, this),
            internalErrorObserver = DefaultLogFunction(1),
        )

        Logging.dispatcher.addProvider(KibanaProvider(providerConfig, PreferencesAdapter(preferences)))

        AppLog.info("App", "koin started, app running")

        syncController.syncOnSchedule()
    }
}
