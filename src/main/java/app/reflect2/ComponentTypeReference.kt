/*
 * Function reference to Class.getComponentType: yields an array class's element type, or null for
 * non-array classes.
 */
package app.reflect2

import kotlin.jvm.internal.FunctionReferenceImpl

object ComponentTypeReference : FunctionReferenceImpl(1, Class::class.java, "getComponentType", "getComponentType()Ljava/lang/Class;", 0), Function1<Class<*>, Any?> {
    override fun invoke(cls: Class<*>): Class<*>? {
        return cls.componentType
    }
}
