package ui.lambdas

import kotlin.jvm.functions.Function0 as NoArgFunction
import kotlin.jvm.internal.Lambda

/**
 * A no-argument function that returns null on every call.
 */
object NullSupplier : Lambda(0), NoArgFunction {
    override fun invoke(): Any? {
        return null
    }
}
