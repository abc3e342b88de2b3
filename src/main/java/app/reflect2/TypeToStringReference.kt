/*
 * Function reference object for TypeStrings.typeToString; invoking it forwards the given
 * reflective Type and returns the resulting string.
 */
package app.reflect2

import java.lang.reflect.Type
import kotlin.jvm.internal.FunctionReferenceImpl

object TypeToStringReference : FunctionReferenceImpl(1, TypeStrings::class.java, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1), Function1<Type, String> {
    override fun invoke(type: Type): String {
        return TypeStrings.typeToString(type)
    }
}
