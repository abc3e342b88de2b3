/*
 * A zero-argument function that always returns null.
 */
package app.stub

import kotlin.jvm.internal.Lambda

object NullLambda : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return null
    }
}
