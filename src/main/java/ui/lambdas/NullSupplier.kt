package ui.lambdas

import kotlin.jvm.functions.Function0 as NoArgFunction
import kotlin.jvm.internal.Lambda

/**
 * A no-argument function that returns null on every call.
 */
object NullSupplier : Lambda<Any?>(0), NoArgFunction<Any?> {
    override fun invoke(): Any? {
        return null
    }
}
