/*
 * Wraps the shared preference store with typed keys for the signed-in user's data. The user and
 * supplier are kept as JSON strings and decoded with the given Json on read. Each suspend getter
 * takes the first value of the store's flow, so it returns a snapshot, while lastBatchName and
 * observe stay live. The companion holds the keys: some are exposed to other code and some are
 * private to this class.
 */
package app.flow.continuations

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.scan.jwt.Supplier
import app.scan.jwt.User
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** The signed-in user's preferences: user, supplier, report, batch-name and rating values. */
class UserPreferences(@JvmField val store: PreferenceStore, @JvmField val json: Json) {
    @JvmField val dataStore: PreferenceStore = store
    @JvmField val askToRateKey: Preferences.Key<Boolean> = booleanPreferencesKey("ask_to_rate")
    private val mutex = Mutex()

    val lastBatchName: Flow<String?> get() = store.observe(lastBatchNameKey, null)

    fun <T> observe(key: Preferences.Key<T & Any>, default: T? = null): Flow<T?> = store.observe(key, default)

    suspend fun <T> put(key: Preferences.Key<T>, value: T) = store.put(key, value)

    suspend fun saveLastBatchName(name: String) = store.put(lastBatchNameKey, name)

    /**
     * Returns null when nothing is stored under supplierKey. A stored string that does not fit the
     * Supplier serializer makes decodeFromString throw. getUser follows the same rule with
     * userKey.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getSupplier(): Supplier? = store.observe(supplierKey, null).first()
        ?.let { json.decodeFromString(Supplier.Companion.serializer() as KSerializer<Supplier>, it) }

    @Suppress("UNCHECKED_CAST")
    suspend fun getUser(): User? = store.observe(userKey, null).first()
        ?.let { json.decodeFromString(User.Companion.serializer() as KSerializer<User>, it) }

    /** A stored id is kept; the first call stores a new random one. */
    suspend fun getOrCreateDeviceUuid(): String = mutex.withLock {
        // The mutex turns the read and the conditional write into one step for callers of this
        // instance. Two concurrent first calls therefore cannot store two different ids.
        store.observe(deviceUuidKey, null).first() ?: UUID.randomUUID().toString().also { store.put(deviceUuidKey, it) }
    }

    suspend fun clear() = store.clear()

    /**
     * Removes only the user and supplier entries. By contrast, clear empties the whole store,
     * including the device id, rating values and last batch name.
     */
    suspend fun clearUserSession() {
        store.remove(userKey)
        store.remove(supplierKey)
    }

    /**
     * Returns true until something stores false under askToRateKey.
     */
    suspend fun shouldAskToRate(): Boolean = store.observe(askToRateKey, true).first()

    /** Due on the first shipment seen and on every tenth after it. */
    suspend fun isRatingReminderDue(): Boolean = store.observe(ratingSeenCounterKey, 0).first() % 10 == 0

    /**
     * Reads the counter and then writes it in two separate store calls. For example, a counter at
     * 9 becomes 10, which isRatingReminderDue then reports as due because 10 % 10 == 0.
     */
    suspend fun incrementRatingSeenCounter() = store.put(ratingSeenCounterKey, store.observe(ratingSeenCounterKey, 0).first() + 1)

    companion object {
        @JvmField val userKey = stringPreferencesKey("user")
        @JvmField val supplierKey = stringPreferencesKey("supplier")
        @JvmField val usernameKey = stringPreferencesKey("username")
        @JvmField val lastScanReportEmailKey = stringPreferencesKey("last_scan_report_email")
        @JvmField val lastScanReportDateKey = longPreferencesKey("last_scan_report_date")
        @JvmField val lastVersionNameKey = stringPreferencesKey("last_version_name")
        private val lastBatchNameKey = stringPreferencesKey("last_batch_name")
        private val deviceUuidKey = stringPreferencesKey("device_uuid")
        private val ratingSeenCounterKey = intPreferencesKey("rating_seen_counter")
    }
}
