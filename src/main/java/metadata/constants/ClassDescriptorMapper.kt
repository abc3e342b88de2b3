package metadata.constants

import barcode.plugin.ExceptionHelper
import kotlin.jvm.functions.Function1 as OneArgFunction
import kotlin.jvm.internal.Lambda

object ClassDescriptorMapper : Lambda(1), OneArgFunction {
    override fun invoke(p1: Any?): Any? {
        val it = p1 as String
        // Only strings longer than one character go through concat with "L" and ';'. Empty and
        // one-character strings return as they are.
        return if (it.length > 1) ExceptionHelper.concat("L", it, ';') else it
    }
}
