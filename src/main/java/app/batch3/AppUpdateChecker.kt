/*
 * Returns the dashboard's what's-new title and items only when the build's version name differs
 * from the one saved last time, and saves the current name on each call.
 */
package app.batch3

import app.config.AppConfig
import app.flow.continuations.UserPreferences
import app.model.PresentationResources
import app.scan.jwt.WhatsNewInfo
import kotlinx.coroutines.flow.first

class AppUpdateChecker(
    private val buildConfig: AppConfig,
    private val appPreferences: UserPreferences,
    private val presentationResources: PresentationResources,
) {

    suspend fun checkForUpdate(): WhatsNewInfo? {
        val lastKnownVersionName = appPreferences.observe(UserPreferences.lastVersionNameKey).first()
        val isNewVersion = lastKnownVersionName != buildConfig.versionName
        // The name is saved even when nothing is shown, so a later call on the same build finds no
        // change.
        appPreferences.put(UserPreferences.lastVersionNameKey, buildConfig.versionName)

        return presentationResources.dashboardStrings.let {
            WhatsNewInfo(
                it.whatsNewTitle,
                it.whatsNewItems,
            )
        }.takeIf {
            isNewVersion && !it.title.isNullOrBlank() && it.items.isNotEmpty()
        }
    }
}
