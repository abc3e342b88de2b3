package logsetup

import app.flow.continuations.UserPreferences

/**
 * The log setup's hold on the preferences, handed over once Koin has started.
 */
class Config {
    var preferences: UserPreferences? = null
        private set

    fun addPreferences(preferences: UserPreferences) {
        this.preferences = preferences
    }
}
