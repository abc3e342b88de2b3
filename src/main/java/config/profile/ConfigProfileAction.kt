/*
 * Builds the Bundle sent with a SET_CONFIG command. It holds the profile name, the mode name, the
 * enabled flag, one bundle per app and one bundle per plugin. onBind checks that profileName is
 * set, and payload then reads it along with the app and plugin lists the caller has filled.
 */
package config.profile

import android.os.Bundle
import app.scan3.ObservableTaskBase as FontLoaderLambda
import app.scan3.ObservableTaskBase
import barcode.plugin.BasePlugin
import hashing.HashUtil

class ConfigProfileAction(initializer: (FontLoaderLambda) -> Unit) :
    ObservableTaskBase(DataWedgeCommand.SET_CONFIG, initializer) {

    val initializer: ((FontLoaderLambda) -> Unit)? = initializer
    val enabled: Boolean = true
    val appConfigs: ArrayList<App> = ArrayList()
    val pluginConfigs: ArrayList<BasePlugin> = ArrayList()
    /**
     * Must be set before onBind runs, or onBind throws IllegalArgumentException; reading it in
     * payload while unset throws UninitializedPropertyAccessException.
     */
    lateinit var profileName: String
    /**
     * Sent as text through HashUtil.configModeName, not as a number.
     */
    var mode: Int = 2

    override fun onBind() {
        if (!this::profileName.isInitialized) {
            throw IllegalArgumentException(
                "${ConfigProfileAction::class.java.simpleName} requires 'profileName' to be initialized"
            )
        }
    }

    override fun isReady(): Boolean
        = false

    override fun payload(): Any {
        val bundle = Bundle()
        bundle.putString("PROFILE_NAME", profileName)
        bundle.putString("CONFIG_MODE", HashUtil.configModeName(mode))
        bundle.putString("PROFILE_ENABLED", enabled.toString())

        bundle.putParcelableArray("APP_LIST", appConfigs
            .map { app ->
                Bundle().also { bundle ->
                    bundle.putString("PACKAGE_NAME", app.packageName)
                    // Entries that are not Strings, nulls included, are dropped from ACTIVITY_LIST
                    // instead of causing a failure.
                    bundle.putStringArray("ACTIVITY_LIST", app.activityList.filterIsInstance<String>().toTypedArray())
                }
            }
            .toTypedArray()
        )
        // For each plugin, its initializer runs and then apply() runs, before ready and params are
        // read. Every call to payload runs both steps again.
        bundle.putParcelableArrayList("PLUGIN_CONFIG", ArrayList(pluginConfigs
            .map { plugin ->
                Bundle().also { bundle ->
                    plugin.initializer.invoke(plugin)
                    plugin.apply()
                    bundle.putString("PLUGIN_NAME", HashUtil.pluginName(plugin.pluginId))
                    // Sent as the string "true" or "false".
                    bundle.putString("RESET_CONFIG", plugin.ready.toString())
                    bundle.putBundle("PARAM_LIST", plugin.params)
                }
            })
        )
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigProfileAction) return false

        // Equality uses only initializer, so two actions with different profile names or lists
        // still compare equal if they share an initializer; hashCode matches this.
        return (initializer == other.initializer)
    }

    override fun hashCode(): Int {
        return (initializer?.hashCode() ?: 0)
    }


    override fun toString(): String {
        return "ConfigProfileAction(initializer=$initializer)"
    }
}
