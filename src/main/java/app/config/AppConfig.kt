package app.config

import com.eldaza.partners.scan.app.BuildConfig

/**
 * The app's build settings, handed to the components that report them.
 */
class AppConfig {
    val VERSION_NAME: String = BuildConfig.VERSION_NAME
    val version: String get() = VERSION_NAME
    val versionName: String get() = VERSION_NAME
}
