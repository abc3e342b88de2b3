package app.query.types

import com.apollographql.apollo3.api.CustomScalarType

/** The Date_Time scalar of the orders filter input. */
class DateTimeType {
    companion object {
        val type = CustomScalarType("Date_Time", "kotlinx.datetime.Instant")
    }
}
