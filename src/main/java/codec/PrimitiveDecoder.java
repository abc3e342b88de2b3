/*
 * Reads single values: each primitive type, enums, inline values and a null marker, and opens
 * structures.
 */
package codec;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.DeserializationStrategy;

public interface PrimitiveDecoder {
    boolean decodeBoolean();
    float decodeFloat();
    byte decodeByte() ;
    char decodeChar();
    short decodeShort() ;
    String decodeString();
    long decodeLong() ;
    int decodeInt();
    double decodeDouble();

    int decodeEnum(SerialDescriptor enumDescriptor);

    /**
     * Returns another PrimitiveDecoder, so an inline value is read through this same interface.
     */
    PrimitiveDecoder decodeInline(SerialDescriptor descriptor);

    Object decodeSerializableValue(DeserializationStrategy deserializer);

    boolean decodeNotNullMark();

    /**
     * Opens a structure as a kotlinx CompositeDecoder rather than this package's
     * StructuredDecoder.
     */
    CompositeDecoder beginStructure(SerialDescriptor descriptor);
}
