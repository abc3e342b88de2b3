package app.query.types

import com.apollographql.apollo3.api.CustomScalarType

/** The Int32 scalar of the orders filter input. */
object NumberType {
    @JvmField
    val type = CustomScalarType("Int32", "kotlin.Int")
}
