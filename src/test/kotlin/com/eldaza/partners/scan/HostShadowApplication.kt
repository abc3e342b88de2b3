package com.eldaza.partners.scan

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication

/**
 * The host's part that Robolectric leaves out (robolectric#8461): a device creates the manifest's
 * content providers (WorkManager's and lifecycle's startup, the default Firebase app) before
 * Application.onCreate runs; this creates them as the application's onCreate begins. Each test being a
 * new process, no Firebase app of an earlier test is left. The machine's servers are the stand-ins (Host).
 */
@Implements(Application::class)
class HostShadowApplication : ShadowApplication() {
    @RealObject
    lateinit var application: Application

    @Implementation
    protected fun onCreate() {
        Host.stubs
        FirebaseApp.clearInstancesForTest()
        val info = application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(provider.name) as Class<ContentProvider>, provider.authority)
        }
    }
}
