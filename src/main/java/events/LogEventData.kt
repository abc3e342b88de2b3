/*
 * Models one log call as an immutable value. Six level-specific data classes carry context, tag,
 * message and an optional throwable and extra data, while SimpleLogEvent and CustomKeyEvent carry
 * fewer fields. Code that holds only the abstract type can still swap in new extra data through
 * withExtraData, which the level classes implement with their generated copy, so the original
 * event is left as it was. SimpleLogEvent and CustomKeyEvent keep the base defaults, so they
 * report no throwable or extra data.
 */
package events

import context.ContextualInfo

/**
 * One log call as the dispatcher hands it to each log service provider.
 */
abstract class LogEventData {
    abstract val contextualInfo: ContextualInfo
    abstract val tag: String?
    abstract val message: String?
    open val throwable: Throwable? get() = null
    /**
     * Defaults to null, and a subclass without its own withExtraData override keeps reporting null
     * even after a non-null map is passed in.
     */
    open val extraData: Map<String, String>? get() = null

    /** The same event with other extra data; events that carry none are returned unchanged. */
    open fun withExtraData(extraData: Map<String, String>?): LogEventData = this
}

/**
 * Default arguments let callers leave out the throwable and extra data, which then stay null.
 */
data class VerboseEvent(
    override val contextualInfo: ContextualInfo,
    override val tag: String?,
    override val message: String?,
    override val throwable: Throwable? = null,
    override val extraData: Map<String, String>? = null
) : LogEventData() {
    /**
     * copy keeps every other field, so only extraData differs, and passing null clears any map the
     * event had.
     */
    override fun withExtraData(extraData: Map<String, String>?) = copy(extraData = extraData)
}

data class DebugEvent(
    override val contextualInfo: ContextualInfo,
    override val tag: String?,
    override val message: String?,
    override val throwable: Throwable? = null,
    override val extraData: Map<String, String>? = null
) : LogEventData() {
    override fun withExtraData(extraData: Map<String, String>?) = copy(extraData = extraData)
}

data class InfoEvent(
    override val contextualInfo: ContextualInfo,
    override val tag: String?,
    override val message: String?,
    override val throwable: Throwable? = null,
    override val extraData: Map<String, String>? = null
) : LogEventData() {
    override fun withExtraData(extraData: Map<String, String>?) = copy(extraData = extraData)
}

data class WarningEvent(
    override val contextualInfo: ContextualInfo,
    override val tag: String?,
    override val message: String?,
    override val throwable: Throwable? = null,
    override val extraData: Map<String, String>? = null
) : LogEventData() {
    override fun withExtraData(extraData: Map<String, String>?) = copy(extraData = extraData)
}

data class ErrorEvent(
    override val contextualInfo: ContextualInfo,
    override val tag: String?,
    override val message: String?,
    override val throwable: Throwable? = null,
    override val extraData: Map<String, String>? = null
) : LogEventData() {
    override fun withExtraData(extraData: Map<String, String>?) = copy(extraData = extraData)
}

data class WtfEvent(
    override val contextualInfo: ContextualInfo,
    override val tag: String?,
    override val message: String?,
    override val throwable: Throwable? = null,
    override val extraData: Map<String, String>? = null
) : LogEventData() {
    override fun withExtraData(extraData: Map<String, String>?) = copy(extraData = extraData)
}

/** A bare tag and message, with no extra data or throwable. */
data class SimpleLogEvent(
    override val contextualInfo: ContextualInfo,
    override val tag: String?,
    override val message: String?
) : LogEventData()

/** A key/value pair for the crash reports rather than a log line. */
data class CustomKeyEvent(
    override val contextualInfo: ContextualInfo,
    val key: String,
    val value: Any?
) : LogEventData() {
    /**
     * A custom key event's content is its key and value, so anything reading only tag and message
     * sees null for both.
     */
    override val tag: String? get() = null
    override val message: String? get() = null
}
