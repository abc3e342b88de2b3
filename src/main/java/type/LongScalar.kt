package type

import com.apollographql.apollo3.api.CustomScalarType

/** The Int64 scalar of the orders schema. */
object LongScalar {
    @JvmField
    val type = CustomScalarType("Int64", "kotlin.Long")
}
