package util

/**
 * Logs a warning with its tag, through the app's log providers; the throwable, when given, goes with it.
 */
fun logWarning(tag: String, message: String, e: Throwable? = null) {
    logregistry.Logging.dispatcher.w(tag, message, e)
}
