package util

/**
 * Logs an error with its tag, through the app's log providers; the throwable, when given, goes with it.
 */
fun logError(tag: String, message: String, e: Throwable? = null) {
    AppLog.error(tag, message, e)
}
