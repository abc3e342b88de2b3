package app.batch3;

import app.auth.AuthStateManager;
import app.compose.text.ComposeUtils;
import app.coroutines.core.CoroutineScope;
import app.coroutines.intrinsics.CoroutineIntrinsics;
import app.datastore.DispatchLambda;
import app.datastore.SwitchLambda;
import app.datastore.core.MigrationRunner;
import app.datastore.core.SingleProcessDataStore;
import app.flow.continuations.PreferenceStore;
import app.flow.continuations.RemoveKeyAction;
import app.flow.continuations.UserPreferences;
import app.prefs.EditPreferencesAction;
import app.prefs.PreferenceDataStore;
import app.prefs.PreferenceKey;
import app.prefs.delegate.PreferenceDataStoreDelegate;
import app.reflect2.ScreenKey;
import app.scan2.AppHelper;
import app.util.ActionTypeUtils;
import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Clears the signed-in session: the auth response, the stored supplier and the user key in the
 * preference store.
 */
public final class SessionCleaner {
    public final AuthStateManager authStateManager;
    public final UserPreferences prefs;

    public SessionCleaner(AuthStateManager authStateManager, UserPreferences userPreferences) {
        ComposeUtils.checkNotNullParameter("authStateManager", authStateManager);
        ComposeUtils.checkNotNullParameter("prefs", userPreferences);
        this.authStateManager = authStateManager;
        this.prefs = userPreferences;
    }

    /**
     * Auth data is cleared synchronously before anything suspends. Returns Unit, or the suspension
     * marker while the store update is pending.
     */
    public final Object clearSession(Continuation continuation) {
        AuthStateManager authStateManager = this.authStateManager;
        app.auth3.AuthStateManager authStateManager2 = (app.auth3.AuthStateManager) authStateManager;
        authStateManager2.clearAuthResponse();
        ReentrantLock lock = authStateManager2.lock;
        // The prefs write and the cache reset run under one lock, so code using the same lock
        // never sees one change without the other.
        lock.lock();
        try {
            SharedPreferences.Editor edit = authStateManager2.prefs.edit();
            edit.remove("supplier");
            // commit() writes synchronously. On failure this throws, and the cached supplier is
            // not reset.
            if (!edit.commit()) {
                throw new IllegalStateException("Failed to write state to shared prefs".toString());
            }
            authStateManager2.cachedSupplier.set(null);
        } finally {
            lock.unlock();
        }
        UserPreferences userPreferences = this.prefs;
        PreferenceStore preferenceStore = userPreferences.store;
        PreferenceKey userKey = UserPreferences.userKey;
        Context context = preferenceStore.context;
        PreferenceDataStoreDelegate delegate = preferenceStore.storeDelegate;
        ScreenKey property = PreferenceStore.delegates[0];
        // getClass() throws NullPointerException if delegate is null.
        delegate.getClass();
        ComposeUtils.checkNotNullParameter("thisRef", context);
        ComposeUtils.checkNotNullParameter("property", property);
        PreferenceDataStore dataStore = delegate.instance;
        if (dataStore == null) {
            // Lazily builds the data store once, guarded by the delegate's lock
            synchronized (delegate.lock) {
                // Checked again under the lock, so a store built by another thread in the meantime
                // is reused.
                if (delegate.instance == null) {
                    // Uses the application context so the long-lived store does not hold on to a
                    // shorter-lived context.
                    Context applicationContext = context.getApplicationContext();
                    Function1 produceMigrations = delegate.produceMigrations;
                    ComposeUtils.checkNotNullExpressionValue("applicationContext", applicationContext);
                    List migrations = (List) produceMigrations.invoke(applicationContext);
                    CoroutineScope coroutineScope = delegate.scope;
                    SwitchLambda switchLambda = new SwitchLambda(applicationContext, 10, delegate);
                    ComposeUtils.checkNotNullParameter("migrations", migrations);
                    ComposeUtils.checkNotNullParameter("scope", coroutineScope);
                    delegate.instance = new PreferenceDataStore(new SingleProcessDataStore(new DispatchLambda(4, switchLambda), ActionTypeUtils.listOf(new MigrationRunner(migrations, null)), new AppHelper(), coroutineScope));
                }
                dataStore = delegate.instance;
                ComposeUtils.checkNotNull(dataStore);
            }
        }
        // Removes only userKey. All other preferences stay.
        Object a5 = dataStore.updateData(new EditPreferencesAction(new RemoveKeyAction(userKey, null), null), continuation);
        // Together these checks pass the suspension marker through and turn every other result
        // into Unit.
        if (a5 != CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            a5 = Unit.INSTANCE;
        }
        if (a5 != CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            a5 = Unit.INSTANCE;
        }
        return a5 == CoroutineIntrinsics.COROUTINE_SUSPENDED ? a5 : Unit.INSTANCE;
    }
}
