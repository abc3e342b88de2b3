package app.dates

import app.scan.jwt.DateRange

object DateRanges {
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    /**
     * The whole day that starts at [dayStartMillis] (the picker gives UTC midnight), up to its
     * last millisecond.
     */
    @JvmStatic
    fun ofDay(dayStartMillis: Long): DateRange = DateRange(dayStartMillis, dayStartMillis + DAY_MILLIS - 1)
}
