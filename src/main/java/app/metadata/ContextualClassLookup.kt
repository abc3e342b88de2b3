/*
 * Works as a function object over a TypeDeserializer's context, using its name resolver, its
 * components and its type table. It turns a name-table index into a classifier or type alias
 * descriptor, or a ProtoBuf type into its outer type, depending on the fixed kind.
 */
package app.metadata

import org.jetbrains.kotlin.descriptors.ClassifierDescriptor
import org.jetbrains.kotlin.descriptors.findClassifierAcrossModuleDependencies
import org.jetbrains.kotlin.descriptors.findTypeAliasAcrossModuleDependencies
import org.jetbrains.kotlin.metadata.ProtoBuf
import org.jetbrains.kotlin.metadata.deserialization.outerType
import org.jetbrains.kotlin.serialization.deserialization.TypeDeserializer
import org.jetbrains.kotlin.serialization.deserialization.getClassId

// Kind 0 resolves a classifier by name index, kind 1 only a type alias;
// any other kind maps a type to its outer type.
class ContextualClassLookup(
    private val typeDeserializer: TypeDeserializer,
    private val kind: Int,
) : (Any) -> Any? {
    /**
     * Converts the index to a ClassId with the context's name resolver, then searches by kind;
     * returns null when nothing is found.
     */
    fun resolve(index: Int): ClassifierDescriptor? {
        return when (kind) {
            0 -> {
                val classId = typeDeserializer.c.nameResolver.getClassId(index)
                // A local class id goes to the components' own class deserializer instead of a
                // search across module dependencies.
                if (classId.isLocal) {
                    typeDeserializer.c.components.deserializeClass(classId)
                } else {
                    typeDeserializer.c.components.moduleDescriptor.findClassifierAcrossModuleDependencies(classId)
                }
            }
            else -> {
                val classId = typeDeserializer.c.nameResolver.getClassId(index)
                // A local class id never yields a type alias here.
                if (classId.isLocal) {
                    null
                } else {
                    typeDeserializer.c.components.moduleDescriptor.findTypeAliasAcrossModuleDependencies(classId)
                }
            }
        }
    }

    /**
     * The argument must match the kind: a Number for kinds 0 and 1, a ProtoBuf.Type otherwise; a
     * mismatch throws ClassCastException.
     */
    override fun invoke(value: Any): Any? {
        return when (kind) {
            0 -> resolve((value as Number).toInt())
            1 -> resolve((value as Number).toInt())
            else -> (value as ProtoBuf.Type).outerType(typeDeserializer.c.typeTable)
        }
    }
}
