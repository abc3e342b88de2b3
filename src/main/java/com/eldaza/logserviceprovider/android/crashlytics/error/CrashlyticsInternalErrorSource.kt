/*
 * Labels which Crashlytics call failed: LoggerDecorator wraps one of these singleton objects in
 * ContextualInfo for each error it reports.
 */
package com.eldaza.logserviceprovider.android.crashlytics.error

import app.events.LogCategoryBase

/**
 * Sealed, so a when over the sources can be exhaustive without an else branch.
 */
sealed class CrashlyticsInternalErrorSource : LogCategoryBase() {
    object AlreadyInitializedError : CrashlyticsInternalErrorSource()
    object CheckForUnsentReportsError : CrashlyticsInternalErrorSource()
    object DeleteUnsentReportsError : CrashlyticsInternalErrorSource()
    object DidCrashOnPreviousExecution : CrashlyticsInternalErrorSource()
    object EnableCrashlyticsCollectionError : CrashlyticsInternalErrorSource()
    object GeneralInitializationError : CrashlyticsInternalErrorSource()
    object LogError : CrashlyticsInternalErrorSource()
    object RecordExceptionError : CrashlyticsInternalErrorSource()
    object SendUnsentReportsError : CrashlyticsInternalErrorSource()
    /**
     * Shared by all six setCustomKey overloads through onUnableToSetCustomKey.
     */
    object SetCustomKeyError : CrashlyticsInternalErrorSource()
    object SetUserId : CrashlyticsInternalErrorSource()
}
