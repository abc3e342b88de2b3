package com.eldaza.logserviceprovider.kotlin.kibana.library.core.ext

import java.io.Closeable
import java.io.IOException

/**
 * Helper method to make closing a closeable elegant
 */
fun Closeable?.closeQuietly() {
    // A null receiver does nothing; only IOException is swallowed, other exceptions still
    // propagate.
    try {
        this?.close()
    }
    catch (e: IOException) {
        // no-op here but crashing on exception isn't an option
    }
}
