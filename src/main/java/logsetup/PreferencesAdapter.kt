package logsetup

import app.flow.continuations.UserPreferences
import app.logging.SuspendBlock

/**
 * What the log providers add to each event from the preferences: the signed-in user and their
 * supplier, once known.
 */
class PreferencesAdapter(preferences: UserPreferences) : SuspendBlock({
    buildMap {
        preferences.getUser()?.let { put("username", it.username) }
        preferences.getSupplier()?.let { put("supplierId", it.id.toString()) }
    }
})
