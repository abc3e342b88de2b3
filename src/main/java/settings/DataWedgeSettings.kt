package settings

import android.content.Context
import android.content.pm.PackageManager

/**
 * DataWedge, the scanner service of Zebra devices, and the profile the app sets up in it.
 */
class DataWedgeSettings(private val context: Context) {
    val isInstalled: Boolean
        get() = try {
            context.packageManager.getPackageInfo(PACKAGE_NAME, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    companion object {
        const val PACKAGE_NAME = "com.symbol.datawedge"
    }
}
