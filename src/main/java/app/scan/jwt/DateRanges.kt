package app.scan.jwt

import java.util.Calendar

/** The local calendar day holding this time (epoch seconds, as TimeProvider.now() gives it), in milliseconds. */
fun Long.toDateRange(): DateRange {
    val day = Calendar.getInstance().apply {
        timeInMillis = this@toDateRange * 1000
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }
    val from = day.timeInMillis
    day.add(Calendar.DAY_OF_MONTH, 1)
    return DateRange(from, day.timeInMillis - 1)
}
