/*
 * Wraps any string longer than one character as L…; ("a/B" becomes "La/B;"); "I" and "" pass
 * through unchanged.
 */
package metadata.constants

import barcode.plugin.ExceptionHelper
import kotlin.jvm.internal.Lambda

object ClassDescriptorMapper : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val it = p1 as String
        return if (it.length > 1) "L" + it + ';' else it
    }
}
