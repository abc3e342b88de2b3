package scalars

import com.apollographql.apollo3.api.CustomScalarType

/** The Date scalar of the orders schema. */
class DateScalar {
    companion object {
        val type = CustomScalarType("Date", "kotlinx.datetime.Instant")
    }
}
