package logregistry

import app.filter.criteria.CriteriaFilterController
import context.ContextualInfo
import context.LogEntry
import events.CustomKeyEvent
import events.DebugEvent
import events.ErrorEvent
import events.InfoEvent
import events.LogEventData
import events.WarningEvent
import logging.InternalErrorEvent
import logsettings.LogSettings
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's one log dispatcher (also Singleton.logger).
 */
object Logging {
    @JvmField
    val dispatcher = LogDispatcher()
}

/**
 * Hands each log event to every registered provider that is enabled and whose criteria filters let
 * the event's contextual info through, on the calling thread and in registration order.
 */
class LogDispatcher {

    private val providers = CopyOnWriteArrayList<CriteriaFilterController>()

    /** Applied to every provider already added and to each one added later. */
    var settings: LogSettings? = null
        set(value) {
            field = value
            value?.let { settings -> providers.forEach { settings.applyTo(it) } }
        }

    fun addProvider(provider: CriteriaFilterController) {
        settings?.applyTo(provider)
        providers.add(provider)
        settings?.providerCache?.clear()
    }

    fun dispatch(logEventData: LogEventData) {
        val contextualInfo = logEventData.contextualInfo
        val lookup = { providers.filter { it.filter<ContextualInfo>(contextualInfo) } }
        val targets = settings?.providerCache?.providersFor(contextualInfo, lookup) ?: lookup()
        for (provider in targets) {
            if (!provider.enabled) continue
            // One failing provider does not keep the event from the others.
            try {
                provider.onDispatch(logEventData)
            } catch (e: RuntimeException) {
                settings?.internalErrorObserver?.onNext(
                    InternalErrorEvent(contextualInfo, "A provider failed to dispatch the event. $e", provider.javaClass.simpleName, e)
                )
            }
        }
    }

    fun d(tag: String, message: String, throwable: Throwable? = null, extraData: Map<String, String>? = null) =
        dispatch(DebugEvent(LogEntry(tag), tag, message, throwable, extraData))

    fun i(tag: String, message: String, throwable: Throwable? = null, extraData: Map<String, String>? = null) =
        dispatch(InfoEvent(LogEntry(tag), tag, message, throwable, extraData))

    fun w(tag: String, message: String, throwable: Throwable? = null, extraData: Map<String, String>? = null) =
        dispatch(WarningEvent(LogEntry(tag), tag, message, throwable, extraData))

    fun error(tag: String, message: String, throwable: Throwable? = null, extraData: Map<String, String>? = null) =
        dispatch(ErrorEvent(LogEntry(tag), tag, message, throwable, extraData))

    /** A key/value pair the providers attach to later reports (Crashlytics custom keys). */
    fun putValue(key: String, value: Any?) = dispatch(CustomKeyEvent(LogEntry(key), key, value))
}
