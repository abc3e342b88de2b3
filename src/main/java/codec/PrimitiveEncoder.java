package codec;

import descriptors.Descriptor;

import strategy.EncodeStrategy;

import modules.SerializersModule;

/**
 * Writes single values. beginStructure returns a StructuredEncoder for multi-element values, and
 * encodeInline returns an encoder for one inline value.
 */
public interface PrimitiveEncoder {
StructuredEncoder beginStructure(Descriptor desc);
void encodeNull();
PrimitiveEncoder encodeInline(Descriptor desc) ;
void encodeEnumElement(Descriptor enumDesc, int index);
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
void encodeSerializableValue(EncodeStrategy serializer, Object value);
}
