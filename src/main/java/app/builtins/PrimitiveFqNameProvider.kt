/*
 * Supplies, on each call, the fully qualified name of a primitive type within the Kotlin built-ins
 * package.
 */
package app.builtins

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName

internal class PrimitiveFqNameProvider(private val primitiveType: PrimitiveType, private val kind: Int) : Lambda<FqName>(0), () -> FqName {
    override fun invoke(): FqName {
        return when {
            // Kind 0 selects the array type name; every other kind selects the plain type name.
            this.kind == 0 -> StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(this.primitiveType.arrayTypeName)
            else -> StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(this.primitiveType.typeName)
        }
    }
}
