/*
 * Writes single values: each primitive type, null, enum elements by index, inline values and whole
 * serializable values, and opens structures.
 */
package codec;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.modules.SerializersModule;

public interface PrimitiveEncoder {
/**
 * Returns this package's StructuredEncoder for writing the structure's elements.
 */
StructuredEncoder beginStructure(SerialDescriptor desc);
void encodeNull();
/**
 * Returns another PrimitiveEncoder, so an inline value is written through this same interface.
 */
PrimitiveEncoder encodeInline(SerialDescriptor desc) ;
void encodeEnumElement(SerialDescriptor enumDesc, int index);
void encodeBoolean(boolean value);
void encodeByte(byte value);
void encodeString(String value);
SerializersModule getSerializersModule();
void encodeShort(short value);
void encodeFloat(float value);
void encodeChar(char value);
void encodeDouble(double value);
void encodeLong(long value);
void encodeInt(int value);
void encodeSerializableValue(SerializationStrategy serializer, Object value);
}
