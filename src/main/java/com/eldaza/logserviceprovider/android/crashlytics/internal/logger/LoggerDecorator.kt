package com.eldaza.logserviceprovider.android.crashlytics.internal.logger

import com.google.firebase.crashlytics.FirebaseCrashlytics
import context.ContextualInfo
import app.observer.ErrorObserver
import com.google.android.gms.tasks.Task
import com.eldaza.logserviceprovider.android.crashlytics.error.CrashlyticsInternalErrorSource
import com.eldaza.logserviceprovider.android.crashlytics.error.CrashlyticsProviderError
import com.eldaza.logserviceprovider.android.crashlytics.task.CheckForUnsentReportsErrorTask

/**
 * Messages attached to reported failures. Most wrapped calls reuse the same text, so the source
 * object in ContextualInfo is what tells them apart.
 */
private const val LOG_ERROR_MESSAGE = "Caught when calling Log."
private const val ENABLE_COLLECTION_ERROR_MESSAGE = "Caught when calling Log."
private const val UNABLE_TO_SET_CUSTOM_KEY = "Unable to set custom key."

/**
 * Decorator around the underlying Firebase Crashlytics instance.
 *
 * @property crashlytics the facade of Firebase Crashlytics.
 * @property internalErrorObserver [ErrorObserver].
 */
class LoggerDecorator(
    private val crashlytics: FirebaseCrashlytics,
    private val internalErrorObserver: ErrorObserver
) : CrashlyticsLogger {
    /**
     * Check for unsent crashes.
     */
    override fun checkForUnsentReports(): Task<Boolean> {
        // Declared without a value; it is assigned either by the call or by the catch branch.
        var result: Task<Boolean>
        // Catches Exception only. An Error thrown by Crashlytics still reaches the caller, while
        // any other failure is reported and swallowed.
        try {
            result = crashlytics.checkForUnsentReports()
        } catch (cause: Exception) {
            // The failure is reported before the substitute task is made, so observers learn of it
            // even if nothing ever reads the task.
            internalErrorObserver.onNext(
                CrashlyticsProviderError(
                    contextualInfo = ContextualInfo(
                        CrashlyticsInternalErrorSource.CheckForUnsentReportsError
                    ),
                    message = LOG_ERROR_MESSAGE,
                    throwable = cause
                )
            )
            // Callers always get a Task back instead of an exception. The substitute is built from
            // the cause so it can be handed on to whoever waits on the result.
            result = CheckForUnsentReportsErrorTask(cause)
        }
        return result
    }

    /**
     * Delete any crashes still on the device.
     */
    override fun deleteUnsentReports() {
        // As with every wrapper here, a failure is passed to the observer and not rethrown, so
        // reporting to Crashlytics never throws an Exception into the caller.
        try {
            crashlytics.deleteUnsentReports()
        } catch (cause: Exception) {
            internalErrorObserver.onNext(
                CrashlyticsProviderError(
                    contextualInfo = ContextualInfo(
                        CrashlyticsInternalErrorSource.DeleteUnsentReportsError
                    ),
                    message = LOG_ERROR_MESSAGE,
                    throwable = cause
                )
            )
        }
    }

    /**
     * Check to see if the app crashed during its previous execution.
     * It will return true if a crash occurred during the app's previous launch.
     *
     * @return Whether the app crashed during its previous execution.
     */
    override fun didCrashOnPreviousExecution(): Boolean {
        // The try is an expression that yields the value of the call, or false from the catch
        // branch.
        return try {
            crashlytics.didCrashOnPreviousExecution()
        } catch (cause: Exception) {
            internalErrorObserver.onNext(
                CrashlyticsProviderError(
                    contextualInfo = ContextualInfo(
                        CrashlyticsInternalErrorSource.DidCrashOnPreviousExecution
                    ),
                    message = LOG_ERROR_MESSAGE,
                    throwable = cause
                )
            )
            // A failed check is treated as no crash on the previous run.
            false
        }
    }

    /**
     * Log a message that is added to the event.
     *
     * @param message The message to be added.
     */
    override fun log(message: String) {
        try {
            crashlytics.log(message)
        } catch (cause: Exception) {
            // This report carries the source, message and the caught exception.
            internalErrorObserver.onNext(
                CrashlyticsProviderError(
                    contextualInfo = ContextualInfo(CrashlyticsInternalErrorSource.LogError),
                    message = LOG_ERROR_MESSAGE,
                    throwable = cause
                )
            )
        }
    }

    /**
     * Record a non-fatal exception that occurred.
     *
     * @param throwable The Throwable that occurred.
     */
    override fun recordNotFatalThrowable(throwable: Throwable) {
        try {
            crashlytics.recordException(throwable)
        } catch (cause: Exception) {
            internalErrorObserver.onNext(
                CrashlyticsProviderError(
                    contextualInfo = ContextualInfo(
                        CrashlyticsInternalErrorSource.RecordExceptionError
                    ),
                    message = LOG_ERROR_MESSAGE,
                    throwable = cause
                )
            )
        }
    }

    /**
     * Send crashes that have not been reported yet off the device.
     */
    override fun sendUnsentReports() {
        try {
            crashlytics.sendUnsentReports()
        } catch (cause: Exception) {
            internalErrorObserver.onNext(
                CrashlyticsProviderError(
                    contextualInfo = ContextualInfo(
                        CrashlyticsInternalErrorSource.SendUnsentReportsError
                    ),
                    message = LOG_ERROR_MESSAGE,
                    throwable = cause
                )
            )
        }
    }

    /**
     * Enable or disable Crashlytics collection of crash reports and error details.
     *
     * @param enabled Whether Crashlytics collection should be enabled.
     */
    override fun setCrashlyticsCollectionEnabled(
        enabled: Boolean
    ) {
        try {
            crashlytics.setCrashlyticsCollectionEnabled(enabled)
        } catch (cause: Exception) {
            // Uses its own constant, so this message can be changed without touching the other
            // reports.
            internalErrorObserver.onNext(
                CrashlyticsProviderError(
                    contextualInfo = ContextualInfo(
                        CrashlyticsInternalErrorSource.EnableCrashlyticsCollectionError
                    ),
                    message = ENABLE_COLLECTION_ERROR_MESSAGE,
                    throwable = cause
                )
            )
        }
    }

    /**
     * Set the name/value pair that is attached to the Crashlytics event with a Boolean value.
     *
     * @param key The key to be set.
     * @param value The value to be set.
     */
    override fun setCustomKey(key: String, value: Boolean) {
        try {
            crashlytics.setCustomKey(key, value)
        } catch (cause: Exception) {
            onUnableToSetCustomKey(cause)
        }
    }

    /**
     * Sets the user's identifier for this Crashlytics event.
     *
     * @param identifier An user identifier
     */
    override fun setUserId(
        identifier: String
    ) {
        try {
            crashlytics.setUserId(identifier)
        } catch (cause: Exception) {
            internalErrorObserver.onNext(
                CrashlyticsProviderError(
                    contextualInfo = ContextualInfo(CrashlyticsInternalErrorSource.SetUserId),
                    message = LOG_ERROR_MESSAGE,
                    throwable = cause
                )
            )
        }
    }

    /**
     * Set the name/value pair that is attached to the Crashlytics event with a Double value.
     *
     * @param key The key to be set.
     * @param value The value to be set.
     */
    override fun setCustomKey(key: String, value: Double) {
        try {
            crashlytics.setCustomKey(key, value)
        } catch (cause: Exception) {
            onUnableToSetCustomKey(cause)
        }
    }

    /**
     * Set the name/value pair that is attached to the Crashlytics event with a Float value.
     *
     * @param key The key to be set.
     * @param value The value to be set.
     */
    override fun setCustomKey(key: String, value: Float) {
        try {
            crashlytics.setCustomKey(key, value)
        } catch (cause: Exception) {
            onUnableToSetCustomKey(cause)
        }
    }

    /**
     * Set the name/value pair that is attached to the Crashlytics event with an Int value.
     *
     * @param key The key to be set.
     * @param value The value to be set.
     */
    override fun setCustomKey(key: String, value: Int) {
        try {
            crashlytics.setCustomKey(key, value)
        } catch (cause: Exception) {
            onUnableToSetCustomKey(cause)
        }
    }

    /**
     * Set the name/value pair that is attached to the Crashlytics event with a Long value.
     *
     * @param key The key to be set.
     * @param value The value to be set.
     */
    override fun setCustomKey(key: String, value: Long) {
        try {
            crashlytics.setCustomKey(key, value)
        } catch (cause: Exception) {
            onUnableToSetCustomKey(cause)
        }
    }

    /**
     * Set the name/value pair that is attached to the Crashlytics event with a String value.
     *
     * @param key The key to be set.
     * @param value The value to be set.
     */
    override fun setCustomKey(key: String, value: String) {
        try {
            crashlytics.setCustomKey(key, value)
        } catch (cause: Exception) {
            onUnableToSetCustomKey(cause)
        }
    }

    /**
     * Common failure report for all six setCustomKey overloads. They differ only in the value type
     * passed on, so every type shares one source and message.
     */
    private fun onUnableToSetCustomKey(cause: Exception) {
        internalErrorObserver.onNext(
            CrashlyticsProviderError(
                contextualInfo = ContextualInfo(CrashlyticsInternalErrorSource.SetCustomKeyError),
                message = UNABLE_TO_SET_CUSTOM_KEY,
                throwable = cause
            )
        )
    }
}
