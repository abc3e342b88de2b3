package update

import com.google.android.play.core.appupdate.AppUpdateManager

/**
 * Play's in-app update manager (Koin gives AppUpdateManagerFactory.create(context), or a
 * FakeAppUpdateManager where there is no Play Store).
 */
class UpdateProvider(val appUpdateManager: AppUpdateManager)
