/*
 * Writes serializable elements of one structure by descriptor and index, closes the structure, and
 * reports per descriptor whether default element values are encoded.
 */
package codec;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.SerializationStrategy;

public interface StructuredEncoder {
    void encodeSerializableElement(SerialDescriptor desc, int index, SerializationStrategy serializer, Object value);
    void endStructure(SerialDescriptor desc);
    boolean shouldEncodeElementDefault(SerialDescriptor desc);
}
