package codec;

import descriptors.Descriptor;

import usecases.LinkDropTrailerUseCase;

import strategy.EncodeStrategy;

/**
 * Write side of a structure returned by PrimitiveEncoder.beginStructure. endStructure closes it.
 */
public interface StructuredEncoder {
    void encodeSerializableElement(LinkDropTrailerUseCase desc, int index, EncodeStrategy serializer, Object value);
    void endStructure(Descriptor desc);
    boolean shouldEncodeElementDefault(LinkDropTrailerUseCase desc);
}
