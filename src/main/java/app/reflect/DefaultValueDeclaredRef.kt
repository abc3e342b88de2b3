/*
 * Acts as a reflective function reference to ValueParameter.declaresDefaultValue, reporting its
 * name, owner class and JVM signature, and passing each call to the implementation class.
 */
package app.reflect

import descriptorimpl.ValueParameterImpl
import descriptors.ValueParameter
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

object DefaultValueDeclaredRef : FunctionReference(1), Function1<ValueParameter, Boolean> {
    override val name: String
        get() = "declaresDefaultValue"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ValueParameter::class.java)
    }

    /**
     * In this JVM descriptor, () means no parameters and Z means a boolean result.
     */
    override fun getSignature(): String {
        return "declaresDefaultValue()Z"
    }

    override fun invoke(p0: ValueParameter): Boolean {
        // The argument must be a ValueParameterImpl; any other ValueParameter makes this cast
        // throw ClassCastException.
        return (p0 as ValueParameterImpl).declaresDefaultValue()
    }
}
