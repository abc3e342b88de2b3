/*
 * Supplies the annotations of one value parameter of a serialized callable, loaded when invoked
 * through the member deserializer's context loader.
 */
package app.metadata

import org.jetbrains.kotlin.descriptors.annotations.AnnotationDescriptor
import org.jetbrains.kotlin.metadata.ProtoBuf
import org.jetbrains.kotlin.protobuf.MessageLite
import org.jetbrains.kotlin.serialization.deserialization.AnnotatedCallableKind
import org.jetbrains.kotlin.serialization.deserialization.MemberDeserializer
import app.metadata.ProtoContainer

class ValueParameterSupplier(
    private val memberDeserializer: MemberDeserializer,
    private val container: ProtoContainer,
    private val callable: MessageLite,
    private val annotatedKind: AnnotatedCallableKind,
    private val index: Int,
    private val proto: ProtoBuf.ValueParameter,
) : () -> List<AnnotationDescriptor> {
    /**
     * All stored values pass to the loader unchanged and its result becomes a List; nothing is
     * cached, so each call loads again.
     */
    override fun invoke(): List<AnnotationDescriptor> {
        return memberDeserializer.c.components.annotationAndConstantLoader.loadValueParameterAnnotations(
            container,
            callable,
            annotatedKind,
            index,
            proto
        ).toList()
    }
}
