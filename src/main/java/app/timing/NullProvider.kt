/*
 * Function object returning null on every call; NULL is the shared zero-arity instance.
 */
package app.timing

import kotlin.jvm.internal.Lambda

internal class NullProvider(arity: Int) : Lambda<Any?>(arity), () -> Any? {
    companion object { @JvmField val NULL: NullProvider = NullProvider(0) };

    override fun invoke(): Any? {
        return null;
    }
}
