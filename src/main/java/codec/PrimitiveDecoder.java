package codec;

import descriptors.Descriptor;

import strategy.DecodeStrategy;

/**
 * Reads single values. beginStructure hands multi-element values to a StructuredDecoder.
 */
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

    int decodeEnum(Descriptor enumDescriptor);

    PrimitiveDecoder decodeInline(Descriptor descriptor);

    Object decodeSerializableValue(DecodeStrategy deserializer);

    boolean decodeNotNullMark();

    StructuredDecoder beginStructure(Descriptor descriptor);
}
