package app.flow.continuations

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// One store per process; the older shared preferences files are migrated in list order.
private val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "user_preferences",
    produceMigrations = { context ->
        listOf(SharedPreferencesMigration(context, "pref_whc"), SharedPreferencesMigration(context, "user"))
    },
)

/** The app's preferences DataStore, read and written key by key. */
class PreferenceStore(@JvmField val context: Context) {
    val dataStore: DataStore<Preferences> get() = context.userDataStore

    suspend fun <T> put(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }

    suspend fun <T> write(key: Preferences.Key<T>, value: T) = put(key, value)

    suspend fun remove(key: Preferences.Key<*>) {
        dataStore.edit { it.remove(key) }
    }

    suspend fun clear() {
        dataStore.edit { it.clear() }
    }

    /** The value under [key], or [default] while none is stored. */
    fun <T> observe(key: Preferences.Key<T & Any>, default: T): Flow<T> = dataStore.data.map { it[key] ?: default }

    fun <T> read(key: Preferences.Key<T & Any>, default: T): Flow<T> = observe(key, default)
}
