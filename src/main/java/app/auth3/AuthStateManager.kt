/*
 * Persists an AppAuth AuthState and a Supplier as strings in SharedPreferences, and caches each in
 * an AtomicReference so prefs are read only until a value is cached. One ReentrantLock guards
 * every prefs read and write, but the cache is checked and set outside it. The update methods
 * change the cached AuthState in place and then save it. Each save commits synchronously and
 * throws if the write fails, and the cache is updated only after a successful write.
 */
package app.auth3

import kotlinx.serialization.json.Json
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.TokenResponse
import android.content.SharedPreferences
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import app.scan.jwt.Supplier
import net.openid.appauth.AuthorizationException
import org.json.JSONException
import session.AuthStateRepository
import util.logError

class AuthStateManager(val prefs: SharedPreferences) : AuthStateRepository {
    val json: Json = Json(builderAction = JsonConfigurer.ALTERNATE)

    val prefsLock = ReentrantLock()

    val currentAuthState = AtomicReference<AuthState>()
    val cachedSupplier = AtomicReference<Supplier>()

    override val authState: AuthState
        get() {
            if (currentAuthState.get() != null) {
                return currentAuthState.get()
            }

            val state: AuthState =
                prefsLock.withLock {
                    val currentState = prefs.getString("state", null)

                    // A missing key yields a fresh, empty AuthState, and nothing is written back
                    // to prefs.
                    if (currentState == null) {
                        AuthState()
                    } else {
                        try {
                            AuthState.jsonDeserialize(currentState)
                        } catch (ex: JSONException) {
                            logError(
                                TAG,
                                "Failed to deserialize stored auth state - discarding"
                            )
                            AuthState()
                        }
                    }
                }

            // Two threads can load at the same time; compareAndSet lets the first one win, so all
            // callers share a single instance.
            if (currentAuthState.compareAndSet(null, state)) {
                return state;
            } else {
                return currentAuthState.get()
            }
        }

    fun getSupplier(): Supplier? {
        if (cachedSupplier.get() != null) {
            return cachedSupplier.get()
        }

        val state: Supplier? =
            prefsLock.withLock {
                val currentState = prefs.getString("supplier", null)
                    ?: return@withLock null

                // Decoding errors are not caught here and reach the caller.
                return@withLock json.decodeFromString(Supplier.Companion.serializer() as kotlinx.serialization.KSerializer<Supplier>, currentState)
            }

        // A null result also passes compareAndSet(null, null) and leaves the cache empty, so later
        // calls reread prefs until a supplier is saved.
        if (cachedSupplier.compareAndSet(null, state)) {
            return state;
        } else {
            return cachedSupplier.get()
        }
    }


    fun clearAuthResponse() {
        val currentState: AuthState = authState
        val currentLoginHint = currentState.authorizationServiceConfiguration

        // Keeps the service configuration and the last registration response but drops any
        // authorization and token results.
        val newState = if (currentLoginHint != null) AuthState(currentLoginHint) else AuthState()

        if (currentState.lastRegistrationResponse != null) {
            newState.update(currentState.lastRegistrationResponse!!)
        }

        saveAuthState(newState)
    }

    fun updateAuthResponse(
        authResponse: AuthorizationResponse?,
        authException: AuthorizationException?
    ) {
        val currentState = authState
        // Changes the shared cached instance, so other holders see the change before it is
        // persisted.
        currentState.update(authResponse, authException)

        saveAuthState(currentState)
    }

    fun updateTokenResponse(
        tokenResponse: TokenResponse?,
        authException: AuthorizationException?
    ) {
        val currentState = authState
        currentState.update(tokenResponse, authException)

        saveAuthState(currentState)
    }

    fun getAccessToken(): String? {
        return authState.accessToken
    }

    fun saveAuthState(authState: AuthState) {
        prefsLock.withLock {
            // commit() blocks until the write finishes; a false result makes check throw
            // IllegalStateException and skips the cache update below.
            check(
                prefs.edit()
                    .putString("state", authState.jsonSerializeString())
                    .commit()
            ) { "Failed to write state to shared prefs" }
        }

        currentAuthState.set(authState)
    }
    fun saveSupplier(supplier: Supplier) {
        prefsLock.withLock {
            check(
                prefs.edit()
                    .putString("supplier", json.encodeToString(Supplier.Companion.serializer() as kotlinx.serialization.KSerializer<Supplier>, supplier))
                    .commit()
            ) { "Failed to write state to shared prefs" }
        }
        cachedSupplier.set(supplier)
    }

    companion object {
        private const val TAG = "AuthStateManager"
    }
}
