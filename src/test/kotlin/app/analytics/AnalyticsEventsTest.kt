package app.analytics

import analytics.events.BarcodeScanErrorEvent
import analytics.events.CompositePlatform
import analytics.events.LoginEvent
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import android.util.Log
import androidx.test.core.app.ApplicationProvider
import app.scan.jwt.Supplier
import app.scan.jwt.User
import com.eldaza.logserviceprovider.startFirebase
import com.google.android.gms.measurement.AppMeasurementService
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * Sign-in, a screen and a scan error reach Firebase Analytics (its in-process service) with their names and parameters.
 * Firebase Analytics keeps the first Application it is given for the whole JVM, so screen views are logged only if this
 * test is the first to start it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsEventsTest {
    @Test
    fun signInScreenAndScanErrorReachFirebaseAnalytics() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        startAnalyticsService(app)
        val platforms = CompositePlatform(arrayListOf<Any>(
            AnalyticsStateListener(FirebaseEventLogger(FirebaseAnalytics.getInstance(app), app.contentResolver))))
        // Firebase logs screen views only while an activity is in the foreground
        Robolectric.buildActivity(Activity::class.java).setup()

        platforms.handleAction(User("Anna.Smith@Example.com", "Anna", "Smith", "anna.smith@example.com"))
        platforms.setUser(Supplier(42, "ACME Tools", "ACME"))
        platforms.trackEvent(LoginEvent.login)
        platforms.showScreen(5)
        platforms.trackEvent(BarcodeScanErrorEvent("0012345678", "Box not found"))

        val expected = listOf("Setting user property: user_id(_id), anna.smith@example.com",
            "Setting user property: username, anna.smith@example.com", "Setting user property: supplier_id, 42",
            "Setting user property: supplier_name, acme tools", "Logging event: origin=app,name=login,",
            // Firebase keeps screen_name as ga_screen
            "name=screen_view(_vs),", "ga_screen(_sn)=scan_barcode}", "name=scan_barcode_view,",
            "name=scan_barcode_error,params=Bundle[{", "barcode=0012345678", "error_message=Box not found")
        val end = System.currentTimeMillis() + 15_000
        var logged = ""
        while (!expected.all { it in logged } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            logged = ShadowLog.getLogsForTag("FA").joinToString("\n") { it.msg }
        }
        expected.forEach { assertTrue("$it in\n$logged", it in logged) }
    }
}

/**
 * What the merged manifest of firebase-analytics gives a real build (meta-data, permissions, the measurement
 * receiver and service), then the default FirebaseApp; the service is bound in process.
 */
fun startAnalyticsService(app: Application) {
    ShadowLog.setLoggable("FA", Log.VERBOSE)
    val pm = shadowOf(app.packageManager)
    pm.getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
        Bundle().apply { putInt("com.google.android.gms.version", 12451000) }
    shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE", "android.permission.WAKE_LOCK")
    val measurement = "com.google.android.gms.measurement."
    pm.addOrUpdateReceiver(ActivityInfo().apply { packageName = app.packageName; name = measurement + "AppMeasurementReceiver" })
    for (service in listOf("AppMeasurementService", "AppMeasurementJobService")) {
        pm.addOrUpdateService(ServiceInfo().apply { packageName = app.packageName; name = measurement + service })
    }
    startFirebase(app)
    val service = Robolectric.setupService(AppMeasurementService::class.java)
    val binder = service.onBind(Intent(measurement + "START").setClassName(app, AppMeasurementService::class.java.name))
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AppMeasurementService::class.java), binder)
}
