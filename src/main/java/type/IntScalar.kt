package type

import com.apollographql.apollo3.api.CustomScalarType

/** The Int32 scalar of the orders schema. */
object IntScalar {
    @JvmField
    val type = CustomScalarType("Int32", "kotlin.Int")
}
