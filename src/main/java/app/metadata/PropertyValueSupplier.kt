/*
 * Loads a deserialized property's constant or annotation default value, either at once or through
 * a nullable lazy value from the context's storage manager. The lazy kinds build a new supplier of
 * an eager kind and pass it as the computation, so the load runs only when the lazy value is first
 * read.
 */
package app.metadata

import org.jetbrains.kotlin.metadata.ProtoBuf
import org.jetbrains.kotlin.resolve.constants.ConstantValue
import org.jetbrains.kotlin.serialization.deserialization.MemberDeserializer
import org.jetbrains.kotlin.serialization.deserialization.descriptors.DeserializedPropertyDescriptor
import org.jetbrains.kotlin.storage.NullableLazyValue

// Kinds 0 and 2 load the property constant and the annotation default value;
// kinds 1 and 3 wrap those loads in a lazy value.
class PropertyValueSupplier(
    private val memberDeserializer: MemberDeserializer,
    private val proto: ProtoBuf.Property,
    private val property: DeserializedPropertyDescriptor,
    private val kind: Int,
) : () -> Any? {
    fun loadValue(): ConstantValue<*>? {
        // The !! makes a containing declaration with no proto container throw NullPointerException
        // rather than return null.
        val container = with(memberDeserializer) { c.containingDeclaration.asProtoContainer() }!!
        val loader = memberDeserializer.c.components.annotationAndConstantLoader
        val returnType = property.returnType
        return when (kind) {
            0 -> loader.loadPropertyConstant(container, proto, returnType)
            else -> loader.loadAnnotationDefaultValue(container, proto, returnType)
        }
    }

    fun lazyValue(): NullableLazyValue<Any> {
        val storageManager = memberDeserializer.c.storageManager
        return when (kind) {
            // Kind 1 defers to eager kind 0; every other kind defers to eager kind 2.
            1 -> storageManager.createNullableLazyValue(PropertyValueSupplier(memberDeserializer, proto, property, 0))
            else -> storageManager.createNullableLazyValue(PropertyValueSupplier(memberDeserializer, proto, property, 2))
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> loadValue()
            1 -> lazyValue()
            2 -> loadValue()
            else -> lazyValue()
        }
    }
}
