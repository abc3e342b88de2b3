/*
 * Forwards log events accepted through the CriteriaFilterController base to a CrashlyticsLogger
 * that wraps Firebase Crashlytics. Construction sets the error observer from the config and, when
 * FirebaseOptions are given, initializes a named FirebaseApp. Initialization failures are reported
 * as CrashlyticsProviderError to that observer instead of being thrown. onDispatch sends
 * custom-key events to typed setCustomKey calls and level events through log, which either records
 * a throwable as non-fatal or writes a formatted line. The public constructor takes the logger
 * from the default FirebaseApp's Crashlytics component, not from the named app.
 */
package com.eldaza.logserviceprovider.android.crashlytics

import android.content.Context
import app.filter.criteria.CriteriaFilterController
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.eldaza.logserviceprovider.android.crashlytics.error.CrashlyticsInternalErrorSource
import com.eldaza.logserviceprovider.android.crashlytics.error.CrashlyticsProviderError
import com.eldaza.logserviceprovider.android.crashlytics.internal.LogPriority
import com.eldaza.logserviceprovider.android.crashlytics.internal.logger.CrashlyticsLogger
import com.eldaza.logserviceprovider.android.crashlytics.internal.logger.LoggerFactory
import com.eldaza.logserviceprovider.android.crashlytics.internal.message.LogMessageFormatter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import events.CustomKeyEvent
import events.DebugEvent
import events.ErrorEvent
import events.InfoEvent
import events.LogEventData
import events.VerboseEvent
import events.WarningEvent
import events.WtfEvent
import app.collections.ItemSet as CriteriaFilter
import context.ContextualInfo
import com.google.android.gms.tasks.Task
import java.util.IllegalFormatException

/**
 * Crashlytics based log service provider.
 */
open class AndroidCrashlyticsLogServiceProvider internal constructor(
    loggerConfig: LoggerConfig,
    private val crashlyticsLogger: CrashlyticsLogger
) : CriteriaFilterController(
    loggerConfig.criteriaFilter as CriteriaFilter
) {

    private val logMessageFormatter = LogMessageFormatter()

    init {
        // The observer must be set before initialization, because emitError reads it; in the
        // reverse order, initialization errors would find no observer and be dropped.
        setErrorObserver(loggerConfig.internalErrorObserver)

        initializeAppWithFirebase(
            context = loggerConfig.context,
            firebaseOptions = loggerConfig.firebaseOptions,
            appName = loggerConfig.appName
        )
    }

    private fun initializeAppWithFirebase(context: Context, firebaseOptions: FirebaseOptions?, appName: String) {
        // A null firebaseOptions skips initialization entirely and reports nothing.
        firebaseOptions?.let {
            try {
                FirebaseApp.initializeApp(context.applicationContext, it, appName)
            } catch (e: IllegalStateException) {
                // An IllegalStateException leaves the provider enabled. It is classed as
                // already-initialized only when its message equals the duplicate-name text for
                // appName, and as a general failure otherwise.
                emitError(
                    errorSource = if (isProviderAlreadyInitialized(e, appName)) {
                        CrashlyticsInternalErrorSource.AlreadyInitializedError
                    } else {
                        CrashlyticsInternalErrorSource.GeneralInitializationError
                    },
                    message = INITIALIZATION_ERROR_MESSAGE,
                    exception = e
                )
            } catch (e: NullPointerException) {
                // Unlike the IllegalStateException case, this failure and any other exception
                // disable the provider before the error is reported.
                setEnabled(false)
                emitError(
                    errorSource = CrashlyticsInternalErrorSource.GeneralInitializationError,
                    message = INITIALIZATION_ERROR_MESSAGE,
                    exception = e
                )
            } catch (e: Exception) {
                setEnabled(false)
                emitError(
                    errorSource = CrashlyticsInternalErrorSource.GeneralInitializationError,
                    message = INITIALIZATION_ERROR_MESSAGE,
                    exception = e
                )
            }
        }
    }

    private fun isNotNullOrEmpty(string: String?) = (string != null && string.isNotEmpty())

    /**
     * A throwable takes precedence: when present, it is recorded as non-fatal and tag, message and
     * extraData are dropped. Otherwise a line is formatted and logged only if tag or message is
     * non-empty, so an event whose tag and message are both null or empty is ignored even when it
     * carries extraData.
     */
    private fun log(
        logPriority: LogPriority,
        tag: String?,
        message: String?,
        throwable: Throwable?,
        extraData: Map<String, String>?
    ) {
        throwable?.let {
            crashlyticsLogger.recordNotFatalThrowable(it)
        } ?: run {
            if (isNotNullOrEmpty(tag) || isNotNullOrEmpty(message)) {
                val logMessage = logMessageFormatter.formatLogMessage(
                    logPriority = logPriority,
                    tag = tag,
                    message = message,
                    extraData = extraData
                )

                crashlyticsLogger.log(message = logMessage)
            }
        }
    }

    /**
     * This method and the report, crash-check, user-id and non-fatal methods below pass straight
     * through to the logger, with no filtering by the base controller.
     */
    fun checkForUnsentReports(): Task<Boolean> {
        return crashlyticsLogger.checkForUnsentReports()
    }

    fun deleteUnsentReports() {
        crashlyticsLogger.deleteUnsentReports()
    }

    fun didCrashOnPreviousExecution(): Boolean {
        return crashlyticsLogger.didCrashOnPreviousExecution()
    }

    /**
     * Wraps the exception together with its source in ContextualInfo and pushes the result to the
     * error observer. With no observer, the error is silently lost.
     */
    internal fun emitError(
        errorSource: CrashlyticsInternalErrorSource,
        message: String,
        exception: Exception
    ) {
        getErrorObserver()?.onNext(
            CrashlyticsProviderError(
                contextualInfo = ContextualInfo(errorSource = errorSource),
                message = message,
                throwable = exception
            )
        )
    }

    internal fun getLogger(): CrashlyticsLogger = crashlyticsLogger

    /**
     * Compares the exception message with the duplicate-name format filled in with appName. For
     * example, appName "crash" matches only the exact message "FirebaseApp name crash already
     * exists!". A null message is compared as an empty string, so it never matches.
     */
    internal fun isProviderAlreadyInitialized(e: Exception, appName: String): Boolean {
        var isProviderAlreadyInitialized: Boolean = false

        try {
            isProviderAlreadyInitialized =
                String.format(INITIALIZATION_EXCEPTION_MESSAGE, appName) == (e.message ?: "")
        } catch (formatException: IllegalFormatException) {
            isProviderAlreadyInitialized = false
        }

        return isProviderAlreadyInitialized
    }

    /**
     * Events of other types, and custom keys whose value is none of String, Int, Long, Boolean,
     * Float or Double, are ignored without any error.
     */
    override fun onDispatch(logEventData: LogEventData) {
        when (logEventData) {
            is CustomKeyEvent -> {
                logEventData.value.let {
                    // Each branch smart-casts the value so that the matching setCustomKey overload
                    // is chosen. For example, a value of 5 typed Int goes to the Int overload,
                    // while 5L goes to the Long overload.
                    when (it) {
                        is String -> {
                            crashlyticsLogger.setCustomKey(
                                key = logEventData.key,
                                value = it
                            )
                        }

                        is Int -> {
                            crashlyticsLogger.setCustomKey(
                                key = logEventData.key,
                                value = it
                            )
                        }

                        is Long -> {
                            crashlyticsLogger.setCustomKey(
                                key = logEventData.key,
                                value = it
                            )
                        }

                        is Boolean -> {
                            crashlyticsLogger.setCustomKey(
                                key = logEventData.key,
                                value = it
                            )
                        }

                        is Float -> {
                            crashlyticsLogger.setCustomKey(
                                key = logEventData.key,
                                value = it
                            )
                        }

                        is Double -> {
                            crashlyticsLogger.setCustomKey(
                                key = logEventData.key,
                                value = it
                            )
                        }

                        else -> {
                            // Not supported.
                        }
                    }
                }
            }

            is VerboseEvent -> {
                log(
                    logPriority = LogPriority.Verbose,
                    tag = logEventData.tag,
                    message = logEventData.message,
                    throwable = logEventData.throwable,
                    extraData = logEventData.extraData
                )
            }

            is InfoEvent -> {
                log(
                    logPriority = LogPriority.Information,
                    tag = logEventData.tag,
                    message = logEventData.message,
                    throwable = logEventData.throwable,
                    extraData = logEventData.extraData
                )
            }

            is DebugEvent -> {
                log(
                    logPriority = LogPriority.Debug,
                    tag = logEventData.tag,
                    message = logEventData.message,
                    throwable = logEventData.throwable,
                    extraData = logEventData.extraData
                )
            }

            is WarningEvent -> {
                log(
                    logPriority = LogPriority.Warning,
                    tag = logEventData.tag,
                    message = logEventData.message,
                    throwable = logEventData.throwable,
                    extraData = logEventData.extraData
                )
            }

            is ErrorEvent -> {
                // Error and wtf events pass the event's toString() as the message instead of a
                // message field, so the logged text is whatever that toString produces.
                log(
                    logPriority = LogPriority.Error,
                    tag = logEventData.tag,
                    message = logEventData.toString(),
                    throwable = logEventData.throwable,
                    extraData = logEventData.extraData
                )
            }

            is WtfEvent -> {
                log(
                    logPriority = LogPriority.WhatATerribleFailure,
                    tag = logEventData.tag,
                    message = logEventData.toString(),
                    throwable = logEventData.throwable,
                    extraData = logEventData.extraData
                )
            }

            else -> {
            }
        }
    }

    fun recordNotFatalThrowable(throwable: Throwable) {
        crashlyticsLogger.recordNotFatalThrowable(throwable)
    }

    fun sendUnsentReports() {
        crashlyticsLogger.sendUnsentReports()
    }

    /**
     * Calls setEnabled on the base as well as on the logger, so dispatching and Crashlytics
     * collection follow the same value.
     */
    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        setEnabled(enabled)
        crashlyticsLogger.setCrashlyticsCollectionEnabled(enabled = enabled)
    }

    fun setUserId(identifier: String) {
        crashlyticsLogger.setUserId(identifier)
    }

    /**
     * Creates the [AndroidCrashlyticsLogServiceProvider] from a configuration: [LoggerConfig].
     * The Crashlytics component is taken from the default [FirebaseApp]; a
     * NullPointerException is thrown when it is not present.
     *
     * @param loggerConfig configurations class for the logger set with
     * criteria filter, context + firebase options, internal error observer, etc
     */
    constructor(loggerConfig: LoggerConfig) : this(loggerConfig = loggerConfig, crashlyticsLogger = createLogger(loggerConfig))

    companion object {

        // This runs before the primary constructor and its init block, so the default FirebaseApp
        // must already exist; the named app set up in init is never consulted here. A missing
        // Crashlytics component throws NullPointerException out of the constructor instead of
        // reaching the error observer.
        private fun createLogger(loggerConfig: LoggerConfig): CrashlyticsLogger {
            val loggerFactory = LoggerFactory()
            val componentClass = FirebaseCrashlytics::class.java
            val component: FirebaseCrashlytics? = FirebaseApp.getInstance().get(componentClass)
            if (component == null) {
                throw NullPointerException("FirebaseCrashlytics component is not present.")
            }
            // The logger receives the same internal error observer as the provider itself.
            return loggerFactory.createLogger(
                firebaseCrashlytics = component,
                internalErrorObserver = loggerConfig.internalErrorObserver
            )
        }
    }
}
