package app.util

import util.AppLog

/** Error logging for the upload workers, through the app's log providers. */
object WorkerLog {
    fun logErrorAndGet(tag: String, message: String, error: Throwable? = null) = AppLog.error(tag, message, error)
}
