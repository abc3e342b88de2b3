/*
 * Returns how many type arguments the given ProtoBuf type carries.
 */
package app.metadata

import org.jetbrains.kotlin.metadata.ProtoBuf

object NestedClassCounter : (ProtoBuf.Type) -> Int {
    override fun invoke(type: ProtoBuf.Type): Int {
        return type.argumentCount
    }
}
