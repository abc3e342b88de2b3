/*
 * Element-level reading counterpart of PrimitiveDecoder. Each typed method takes the structure's
 * descriptor and an element index, readElementIndex takes only the descriptor, and endStructure
 * takes the descriptor being closed. decodeInlineElement hands back a PrimitiveDecoder for one
 * element.
 */
package codec;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.DeserializationStrategy;

import kotlinx.serialization.modules.SerializersModule;

public interface StructuredDecoder {
    boolean decodeBooleanElement(SerialDescriptor desc, int index);
    byte decodeByteElement(SerialDescriptor desc, int index);
    char decodeCharElement(SerialDescriptor desc, int index);
    short decodeShortElement(SerialDescriptor desc, int index);
    int readElementIndex(SerialDescriptor descriptor);
    double decodeDoubleElement(SerialDescriptor desc, int index);
    /**
     * Takes the value already held for the element as previousValue, alongside the deserializer.
     */
    Object readSerializableValue(SerialDescriptor desc, int index, DeserializationStrategy deserializer, Object previousValue);

    void endStructure(SerialDescriptor desc);
    String decodeStringElement(SerialDescriptor desc, int index);
    float decodeFloatElement(SerialDescriptor desc, int index);

    SerializersModule getSerializersModule();
    PrimitiveDecoder decodeInlineElement(SerialDescriptor desc, int index);

    int decodeIntElement(SerialDescriptor desc, int index);

    Object readSerializableElement(SerialDescriptor desc, int index, DeserializationStrategy deserializer, Object previousValue);

    long decodeLongElement(SerialDescriptor desc, int index);
}
