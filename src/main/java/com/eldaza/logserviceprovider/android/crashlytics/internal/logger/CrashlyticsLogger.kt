package com.eldaza.logserviceprovider.android.crashlytics.internal.logger

import com.google.android.gms.tasks.Task

/**
 * Provider for underlying Firebase Crashlytics instance.
 */
interface CrashlyticsLogger {
    /**
     * Check for unsent crashes.
     */
    fun checkForUnsentReports(): Task<Boolean>

    /**
     * Delete any crashes still on the device.
     */
    fun deleteUnsentReports()

    /**
     * Check to see if the app crashed during its previous execution.
     * It will return true if a crash occurred during the app's previous launch.
     *
     * @return Whether the app crashed during its previous execution.
     */
    fun didCrashOnPreviousExecution(): Boolean

    /**
     * Log a message that is added to the event.
     *
     * @param message The message to be added.
     */
    fun log(message: String)

    /**
     * Record an exception that occurred.
     *
     * @param throwable The Throwable that occurred.
     */
    fun recordNotFatalThrowable(throwable: Throwable)

    /**
     * Send crashes that have not been reported yet off the device.
     */
    fun sendUnsentReports()

    /**
     * Enable or disable Crashlytics collection of crash reports and error details.
     *
     * @param enabled Whether Crashlytics collection should be enabled.
     */
    fun setCrashlyticsCollectionEnabled(enabled: Boolean)

    /**
     * Set the name/value pair that is attached to the Crashlytics event with a Double value.
     *
     * @param key The key to be set.
     * @param value The value to be set.
     */
    fun setCustomKey(key: String, value: Double)

    /**
     * Set the name/value pair that is attached to the Crashlytics event with a Float value.
     *
     * @param key The key to be set.
     * @param value The value to be set.
     */
    fun setCustomKey(key: String, value: Float)

    /**
     * Set the name/value pair that is attached to the Crashlytics event with an Int value.
     *
     * @param key The key to be set.
     * @param value The value to be set.
     */
    fun setCustomKey(key: String, value: Int)

    /**
     * Set the name/value pair that is attached to the Crashlytics event with a Long value.
     *
     * @param key The key to be set.
     * @param value The value to be set.
     */
    fun setCustomKey(key: String, value: Long)

    /**
     * Set the name/value pair that is attached to the Crashlytics event with a String value.
     *
     * @param key The key to be set.
     * @param value The value to be set.
     */
    fun setCustomKey(key: String, value: String)

    /**
     * Set the name/value pair that is attached to the Crashlytics event with a Boolean value.
     *
     * @param key The key to be set.
     * @param value The value to be set.
     */
    fun setCustomKey(key: String, value: Boolean)

    /**
     * Sets the user's identifier for this Crashlytics event.
     *
     * @param identifier An user identifier
     */
    fun setUserId(identifier: String)
}
