/*
 * Logs a user out in a fixed order. First it clears the stored auth response, then removes the
 * saved supplier from shared preferences and its cache under a lock, and last removes the user key
 * from the preference store.
 */
package app.batch3;

import app.auth3.AuthStateManager;
import app.compose.text.ComposeUtils;
import app.flow.continuations.PreferenceStore;
import app.flow.continuations.UserPreferences;
import android.content.SharedPreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SessionCleaner {
    public final AuthStateManager authStateManager;
    public final UserPreferences prefs;

    public SessionCleaner(AuthStateManager authStateManager, UserPreferences userPreferences) {
        ComposeUtils.checkNotNullParameter("authStateManager", authStateManager);
        ComposeUtils.checkNotNullParameter("prefs", userPreferences);
        this.authStateManager = authStateManager;
        this.prefs = userPreferences;
    }

    public final Object clearSession(Continuation continuation) {
        AuthStateManager authStateManager = this.authStateManager;
        app.auth3.AuthStateManager authStateManager2 = (app.auth3.AuthStateManager) authStateManager;
        // The auth response is cleared before the lock is taken, so it is gone even if the
        // supplier removal fails afterwards.
        authStateManager2.clearAuthResponse();
        ReentrantLock lock = authStateManager2.getPrefsLock();
        // Holding the prefs lock keeps the preference edit and the cache reset together with
        // respect to other code that takes the same lock.
        lock.lock();
        try {
            SharedPreferences.Editor edit = authStateManager2.getPrefs().edit();
            edit.remove("supplier");
            // commit writes synchronously and returns false on failure. The failure becomes an
            // IllegalStateException, so the cached supplier is not reset and the user key below is
            // never removed.
            if (!edit.commit()) {
                throw new IllegalStateException("Failed to write state to shared prefs".toString());
            }
            authStateManager2.getCachedSupplier().set(null);
        } finally {
            // The unlock sits in finally, so the lock is released even when the commit failure
            // throws.
            lock.unlock();
        }
        UserPreferences userPreferences = this.prefs;
        PreferenceStore preferenceStore = userPreferences.store;
        Preferences.Key userKey = UserPreferences.userKey;
        Object a5 = preferenceStore.remove(userKey, continuation);
        if (a5 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            a5 = Unit.INSTANCE;
        }
        if (a5 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            a5 = Unit.INSTANCE;
        }
        // remove may suspend; the marker is then returned so that clearSession suspends too.
        // Otherwise the call completes with Unit.
        return a5 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? a5 : Unit.INSTANCE;
    }
}
