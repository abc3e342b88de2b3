// Stands in for the Play Store app (an app store on the device, not a server): on the Robolectric host it is installed
// as the package com.android.vending, so the app finds a store to rate it in; it opens no page (the start prints the
// market:// link the app hands it) and takes no payment (the app sells nothing). Play's in-app review itself is the
// review library's own FakeReviewManager under Robolectric.
//
// Use: PlayStoreStandIn.install(context)
package stubs.android

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.robolectric.Shadows.shadowOf

object PlayStoreStandIn {
    const val PACKAGE = "com.android.vending"

    fun install(context: Context) = shadowOf(context.packageManager).installPackage(PackageInfo().apply {
        packageName = PACKAGE
        applicationInfo = ApplicationInfo().apply { packageName = PACKAGE }
    })
}
