package logdispatch

import java.util.concurrent.TimeUnit

/**
 * Defaults of the log dispatcher.
 */
object LogDefaults {

    /** A cached list of the providers for one contextual info is looked up again after this long. */
    @JvmField
    val timeUnit: TimeUnit = TimeUnit.MINUTES
}
