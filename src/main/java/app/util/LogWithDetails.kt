package app.util

import util.AppLog

/** Logs a failure the caller swallows, under its tag. */
fun logWithDetails(tag: String, message: String) = AppLog.error(tag, message)
