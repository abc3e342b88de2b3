package app.batch3

import util.AppLog

/** Logs this failure with the given message through the app's log providers, tagged with its class. */
fun Throwable.error(message: () -> String) =
    AppLog.error(this::class.simpleName ?: this::class.toString(), message(), this)
