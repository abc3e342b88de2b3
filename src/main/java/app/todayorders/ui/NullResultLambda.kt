package app.todayorders.ui

import kotlin.jvm.functions.Function1 as OneArgFunction
/**
 * Ignores its argument and always returns null, whatever the input.
 */
object NullResultLambda : OneArgFunction<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return null
    }
}
