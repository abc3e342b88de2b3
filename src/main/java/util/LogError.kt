package util

import android.util.Log

/**
 * Logs an error with its tag; the throwable, when given, goes with it.
 */
fun logError(tag: String, message: String, e: Throwable? = null) {
    Log.e(tag, message, e)
}
