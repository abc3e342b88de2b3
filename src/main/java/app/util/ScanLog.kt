package app.util

import util.AppLog

// Log calls of the scan screen's classes, tagged with the caller's class name and sent to the app's log providers.

private val Any.logTag: String get() = this::class.simpleName ?: this::class.toString()

object Logger {
    fun log(tag: String, message: String) = AppLog.info(tag, message)
}

fun Any.logDebug(message: String) = AppLog.info(logTag, message)

fun Any.logWarning(message: String) = AppLog.info(logTag, message)

fun Any.asLog(message: String, throwable: Throwable) = AppLog.error(logTag, message, throwable)

fun Any.logError(message: String, throwable: Throwable?) = AppLog.error(logTag, message, throwable)
