package app.util

import app.scan.jwt.DashboardItem
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** The day the batch was created, in the device's time zone. */
fun DashboardItem.toLocalDate(): LocalDate =
    Instant.fromEpochSeconds(timestampInSeconds).toLocalDateTime(TimeZone.currentSystemDefault()).date
