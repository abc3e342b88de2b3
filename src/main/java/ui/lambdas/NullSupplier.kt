/*
 * A zero-argument function object that returns null on every call.
 */
package ui.lambdas

import kotlin.jvm.internal.Lambda

object NullSupplier : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return null
    }
}
