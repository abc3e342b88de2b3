package app.error

import util.AppLog

/** Logs the failure of a queued request through the app's log providers. */
internal fun logError(tag: String, logMessage: String, throwable: Throwable) = AppLog.error(tag, logMessage, throwable)

/** The time an error occurred, in seconds. */
internal fun nowSeconds(): Long = System.currentTimeMillis() / 1000
