package logtime

import java.util.concurrent.TimeUnit

/**
 * Reads a monotonic clock in one time unit. The provider cache measures the age of its entries with
 * it, so an entry lives for one unit.
 */
class TimeStamper(val timeUnit: TimeUnit) {

    fun now(): Long = timeUnit.convert(System.nanoTime(), TimeUnit.NANOSECONDS)
}
