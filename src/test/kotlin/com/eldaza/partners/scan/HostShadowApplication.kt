package com.eldaza.partners.scan

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.net.Uri
import android.content.pm.PackageManager
import com.google.firebase.FirebaseApp
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication

/**
 * The host's part that Robolectric leaves out (robolectric#8461): a device creates the manifest's
 * content providers (WorkManager's and lifecycle's startup, the default Firebase app) before
 * Application.onCreate runs, runs a service the app binds and has a browser and an app store; this creates them as the application's onCreate begins. Each test being a
 * new process, no Firebase app or Koin of an earlier test is left. The machine's servers are the stand-ins (Host).
 */
@Implements(Application::class)
class HostShadowApplication : ShadowApplication() {
    @RealObject
    lateinit var application: Application

    @Implementation
    protected fun onCreate() {
        Host.stubs
        FirebaseApp.clearInstancesForTest()
        stopKoin()
        val info = application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_SERVICES)
        // runs the manifest's services when the app binds them
        for (service in info.services.orEmpty()) {
            val intent = Intent().setComponent(ComponentName(application, service.name))
            @Suppress("UNCHECKED_CAST")
            val binder = Robolectric.buildService(Class.forName(service.name) as Class<Service>).create().get().onBind(intent)
            if (binder != null) setComponentNameAndServiceForBindService(intent.component, binder)
        }
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
        installBrowser()
        stubs.android.PlayStoreStandIn.install(application)
    }

    /** A browser, as a device has one: AppAuth opens the sign-in page in it (Start plays its part). */
    private fun installBrowser() {
        val name = "org.example.browser"
        val packages = Shadows.shadowOf(application.packageManager)
        packages.installPackage(PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name }
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("00"))
        })
        val browse = Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE).setData(Uri.fromParts("http", "", null))
        packages.addResolveInfoForIntent(browse, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = name; this.name = "$name.Browser"; applicationInfo = ApplicationInfo().apply { packageName = name } }
            filter = IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                addDataScheme("http")
                addDataScheme("https")
            }
        })
    }
}
