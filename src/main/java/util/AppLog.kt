package util

import logregistry.Logging

/**
 * Static log calls of the app and its workers, dispatched to every registered log provider.
 */
object AppLog {

    @JvmStatic
    fun info(tag: String, message: String) = Logging.dispatcher.i(tag, message)

    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable? = null) = Logging.dispatcher.error(tag, message, throwable)
}
