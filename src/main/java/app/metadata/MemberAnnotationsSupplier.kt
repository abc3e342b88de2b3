/*
 * Supplies, on demand, a serialized callable's annotations, read through the
 * annotation-and-constant loader of the member deserializer's context.
 */
package app.metadata

import org.jetbrains.kotlin.descriptors.annotations.AnnotationDescriptor
import org.jetbrains.kotlin.protobuf.MessageLite
import org.jetbrains.kotlin.serialization.deserialization.AnnotatedCallableKind
import org.jetbrains.kotlin.serialization.deserialization.MemberDeserializer

// Kind 0 loads the callable's own annotations, any other kind its extension receiver's.
class MemberAnnotationsSupplier(
    private val memberDeserializer: MemberDeserializer,
    private val proto: MessageLite,
    private val annotatedKind: AnnotatedCallableKind,
    private val kind: Int,
) : () -> List<AnnotationDescriptor> {
    /**
     * Both branches first map the containing declaration to a proto container; if that yields
     * null, nothing is loaded and an empty list is returned.
     */
    override fun invoke(): List<AnnotationDescriptor> {
        val loader = memberDeserializer.c.components.annotationAndConstantLoader
        return when (kind) {
            0 -> {
                val container = with(memberDeserializer) { c.containingDeclaration.asProtoContainer() }
                // The loaded collection is turned into a List here, while the receiver branch
                // returns the loader's result as is.
                container?.let { loader.loadCallableAnnotations(it, proto, annotatedKind).toList() } ?: emptyList()
            }
            else -> {
                val container = with(memberDeserializer) { c.containingDeclaration.asProtoContainer() }
                container?.let { loader.loadExtensionReceiverParameterAnnotations(it, proto, annotatedKind) } ?: emptyList()
            }
        }
    }
}
