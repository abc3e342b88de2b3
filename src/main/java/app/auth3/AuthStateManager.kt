package app.auth3

import M9.r_2
import android.content.SharedPreferences
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import app.scan.jwt.Supplier
import net.openid.appauth.AuthorizationException
import org.json.JSONException
import session.AuthStateRepository
import app.util.Utils
import v8.s0_2

class AuthStateManager(val prefs: SharedPreferences) : AuthStateRepository {
    val json: r_2 = kotlin.jvm.internal.f_2.b(JsonConfigurer.ALTERNATE)

    val prefsLock = ReentrantLock()

    val currentAuthState = AtomicReference<P9.b_2>()
    val cachedSupplier = AtomicReference<Supplier>()

    /**
     * Reads the "state" preference only until a value is cached. A missing or unreadable value
     * yields a new empty state, which is not written back. compareAndSet keeps the first published
     * instance, so concurrent callers share one object.
     */
    override val authState: P9.b_2
        get() {
            if (currentAuthState.get() != null) {
                return currentAuthState.get()
            }

            val state: P9.b_2 =
                prefsLock.withLock {
                    val currentState = prefs.getString("state", null)

                    if (currentState == null) {
                        P9.b_2()
                    } else {
                        try {
                            P9.b_2.d(currentState)
                        } catch (ex: JSONException) {
                            Utils.logErrorAndGet(
                                TAG,
                                "Failed to deserialize stored auth state - discarding"
                            )
                            P9.b_2()
                        }
                    }
                }

            if (currentAuthState.compareAndSet(null, state)) {
                return state;
            } else {
                return currentAuthState.get()
            }
        }

    /**
     * When "supplier" is absent the result is null. compareAndSet(null, null) succeeds without
     * caching anything, so later calls read the preferences again.
     */
    fun getSupplier(): Supplier? {
        if (cachedSupplier.get() != null) {
            return cachedSupplier.get()
        }

        val state: Supplier? =
            prefsLock.withLock {
                val currentState = prefs.getString("supplier", null)
                    ?: return@withLock null

                return@withLock json.a(Supplier.serializer(), currentState)
            }

        if (cachedSupplier.compareAndSet(null, state)) {
            return state;
        } else {
            return cachedSupplier.get()
        }
    }


    fun clearAuthResponse() {
        val currentState: P9.b_2 = authState
        val currentLoginHint =
                if (currentState.d != null) currentState.d.a.a else currentState.c

        val newState = if (currentLoginHint != null) P9.b_2(currentLoginHint) else P9.b_2()

        if (this.authState.f != null && (if (authState.d != null) authState.d.a.a else authState.c) != null) {
            newState.f = authState.f
            newState.c = if (newState.d != null) newState.d.a.a else newState.c
            newState.a = null
            newState.b = null
            newState.d = null
            newState.e = null
            newState.g = null
        }

        // Saving also replaces the cached instance, so later authState reads return newState.
        saveAuthState(newState)
    }

    fun updateAuthResponse(
        authResponse: P9.h_2?,
        authException: AuthorizationException?
    ) {
        val currentState = authState
        s0_2.v(
            "exactly one of authResponse or authException should be non-null",
            (authResponse != null) xor (authException != null)
        )

        if (authException != null) {
            // Only exceptions with W equal to 1 are stored. Either way the current state is saved
            // again.
            if (authException.W == 1) {
                currentState.g = authException
            }
        } else {
            currentState.d = authResponse
            currentState.c = null
            currentState.e = null
            currentState.a = null
            currentState.g = null
            currentState.b = authResponse!!.h ?: authResponse.a.i
        }

        saveAuthState(currentState)
    }

    fun updateTokenResponse(
        tokenResponse: P9.z_2?,
        authException: AuthorizationException?
    ) {
        val currentState = authState
        s0_2.v(
            "exactly one of tokenResponse or authException should be non-null",
            (tokenResponse != null) xor (authException != null)
        )

        // An error held in g is cleared before the new result is applied, so it does not outlive
        // this update.
        if (currentState.g != null) {
            S9.c_2.s(
                "AuthState.update should not be called in an error state (%s), " +
                        "call updatewith the result of the fresh authorization response first",
                currentState.g
            )
            currentState.g = null
        }

        if (authException != null) {
            if (authException.W == 2) {
                currentState.g = authException
            }
        } else {
            currentState.e = tokenResponse
            // Only non-null values overwrite, so a response without them keeps the earlier ones.
            if (tokenResponse!!.g != null) {
                currentState.b = tokenResponse.g
            }
            if (tokenResponse.f != null) {
                currentState.a = tokenResponse.f
            }
        }

        saveAuthState(currentState)
    }

    fun getAccessToken(): String? {
        return authState.b()
    }

    /**
     * commit() writes synchronously and returns false on failure. check turns that into
     * IllegalStateException, and the cached instance is then left unchanged.
     */
    fun saveAuthState(authState: P9.b_2) {
        prefsLock.withLock {
            check(
                prefs.edit()
                    .putString("state", authState.e())
                    .commit()
            ) { "Failed to write state to shared prefs" }
        }

        // Set outside the lock. From here on the authState getter returns this instance without
        // touching the preferences.
        currentAuthState.set(authState)
    }
    companion object {
        private const val TAG = "AuthStateManager"
    }
}
