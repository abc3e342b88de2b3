package app.reflect2

import kotlin.jvm.functions.Function1 as OneArgFunction
import java.lang.reflect.Type
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to the static TypeStrings.typeToString, and invoke simply delegates to it.
 */
object TypeToStringReference : FunctionReferenceImpl(1, TypeStrings::class.java, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1), OneArgFunction<Type, String> {
    override fun invoke(type: Type): String {
        return TypeStrings.typeToString(type)
    }
}
