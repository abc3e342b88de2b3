package com.eldaza.logserviceprovider.android.crashlytics.internal.logger

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.observer.DefaultObserver
import app.observer.ErrorObserver

/**
 * Factory for creating a [CrashlyticsLogger] around a Firebase Crashlytics instance.
 */
class LoggerFactory {
    /**
     * Create a [CrashlyticsLogger] around the given Firebase Crashlytics instance.
     * A default observer is used when no error observer is given.
     * @param firebaseCrashlytics [FirebaseCrashlytics].
     * @param internalErrorObserver [ErrorObserver].
     * @return [CrashlyticsLogger].
     */
    fun createLogger(
        firebaseCrashlytics: FirebaseCrashlytics,
        internalErrorObserver: ErrorObserver?
    ): CrashlyticsLogger {
        // A null observer falls back to a new DefaultObserver, so the decorator always has
        // somewhere to report failures and needs no null checks.
        return LoggerDecorator(
            firebaseCrashlytics,
            internalErrorObserver ?: DefaultObserver(0)
        )
    }
}
