package app.logging

import android.util.Log

/** A debug line in the log (a call worth tracing). */
object Logger {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
