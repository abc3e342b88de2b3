/*
 * Reads and writes Supplier through kotlinx.serialization as a structure of three required
 * elements: id, name and shortName at indexes 0, 1 and 2. deserialize collects whatever elements
 * the decoder yields and records each one in a bit mask. It leaves the completeness check to
 * Supplier's mask constructor. serialize writes all three elements in index order. The
 * descriptor's element order, the index branches, the mask bits and childSerializers must stay
 * aligned.
 */
package app.scan.jwt;

import app.compose.text.ComposeUtils;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class SupplierSerializer implements GeneratedSerializer {
    public static final SupplierSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor is given this same serializer object, so INSTANCE and descriptor refer to
        // one serializer.
        SupplierSerializer supplierSerializer = new SupplierSerializer();
        INSTANCE = supplierSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.eldaza.partners.scan.model.Supplier", supplierSerializer, 3);
        // The false flag marks each element as not optional, so all three are required.
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("shortName", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder primitiveDecoder) {
        ComposeUtils.checkParameterNotNull("decoder", primitiveDecoder);
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder structuredDecoder = primitiveDecoder.beginStructure(desc);
        boolean reading = true;
        int seen = 0;
        int id = 0;
        String name = null;
        String shortName = null;
        while (reading) {
            // Returns the index of the next element found in the input, or -1 once the structure
            // has no more elements.
            int readElementIndex = structuredDecoder.decodeElementIndex(desc);
            if (readElementIndex != -1) {
                if (readElementIndex == 0) {
                    id = structuredDecoder.decodeIntElement(desc, 0);
                    // Each branch sets its own bit; a repeated key overwrites the value and leaves
                    // the bit set.
                    seen |= 1;
                } else if (readElementIndex == 1) {
                    name = structuredDecoder.decodeStringElement(desc, 1);
                    seen |= 2;
                } else if (readElementIndex == 2) {
                    shortName = structuredDecoder.decodeStringElement(desc, 2);
                    seen |= 4;
                } else {
                    // An index outside 0 to 2 fails decoding instead of being skipped.
                    throw new UnknownFieldException(readElementIndex);
                }
            } else {
                reading = false;
            }
        }
        structuredDecoder.endStructure(desc);
        // A missing element still holds its default here (0 or null), but its bit is clear, so the
        // constructor throws.
        return new Supplier(seen, id, name, shortName);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Same order as the descriptor: one int, then two strings.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder primitiveEncoder, Object obj) {
        Supplier supplier = (Supplier) obj;
        ComposeUtils.checkParameterNotNull("encoder", primitiveEncoder);
        ComposeUtils.checkParameterNotNull("value", supplier);
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder structuredEncoder = primitiveEncoder.beginStructure(desc);
        ComposeUtils.checkParameterNotNull("serialDesc", desc);
        CompositeEncoder encoderImpl = structuredEncoder;
        // Written in index order 0, 1, 2 to match the descriptor.
        encoderImpl.encodeIntElement(desc, 0, supplier.id);
        encoderImpl.encodeStringElement(desc, 1, supplier.name);
        encoderImpl.encodeStringElement(desc, 2, supplier.shortName);
        structuredEncoder.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
