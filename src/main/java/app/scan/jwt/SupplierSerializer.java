package app.scan.jwt;

import app.compose.text.ComposeUtils;
import app.util.StructuredEncoderImpl;
import codec.PrimitiveDecoder;
import codec.PrimitiveEncoder;
import codec.StructuredDecoder;
import codec.StructuredEncoder;
import descriptors.Descriptor;
import generated.GeneratedClassSerializer;
import generated.GeneratedDescriptor;
import generated.IntCodec;
import generated.StringCodec;
import serial.Serializer;

import kotlinx.serialization.UnknownFieldException;

/**
 * Encodes Supplier as a structure of three required elements: id as an int, and name and shortName
 * as strings.
 */
public final class SupplierSerializer implements GeneratedClassSerializer {
    public static final SupplierSerializer INSTANCE;
    public static final GeneratedDescriptor descriptor;

    static {
        SupplierSerializer supplierSerializer = new SupplierSerializer();
        INSTANCE = supplierSerializer;
        // Element indices 0, 1 and 2 follow the addElement order. They must match the indices used
        // in deserialize, serialize and childSerializers.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.eldaza.partners.scan.model.Supplier", supplierSerializer, 3);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("shortName", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(PrimitiveDecoder primitiveDecoder) {
        ComposeUtils.checkParameterNotNull("decoder", primitiveDecoder);
        GeneratedDescriptor desc = descriptor;
        StructuredDecoder structuredDecoder = primitiveDecoder.beginStructure(desc);
        boolean reading = true;
        // Bit mask of the elements read: 1 is id, 2 is name and 4 is shortName. Supplier needs all
        // three, which is 7.
        int seen = 0;
        int id = 0;
        String name = null;
        String shortName = null;
        while (reading) {
            // -1 ends the loop. Elements may arrive in any order, and a repeated index overwrites
            // the earlier value.
            int readElementIndex = structuredDecoder.readElementIndex(desc);
            if (readElementIndex != -1) {
                if (readElementIndex == 0) {
                    id = structuredDecoder.readIntElement(desc, 0);
                    seen |= 1;
                } else if (readElementIndex == 1) {
                    name = structuredDecoder.readStringElement(desc, 1);
                    seen |= 2;
                } else if (readElementIndex == 2) {
                    shortName = structuredDecoder.readStringElement(desc, 2);
                    seen |= 4;
                } else {
                    // Any index above 2 aborts decoding instead of being skipped.
                    throw new UnknownFieldException(readElementIndex);
                }
            } else {
                reading = false;
            }
        }
        structuredDecoder.endStructure(desc);
        return new Supplier(seen, id, name, shortName);
    }

    @Override
    public final Serializer[] childSerializers() {
        // The order must match the descriptor's element indices.
        return new Serializer[]{IntCodec.INSTANCE, StringCodec.INSTANCE, StringCodec.INSTANCE};
    }

    @Override
    public final void serialize(PrimitiveEncoder primitiveEncoder, Object obj) {
        Supplier supplier = (Supplier) obj;
        ComposeUtils.checkParameterNotNull("encoder", primitiveEncoder);
        ComposeUtils.checkParameterNotNull("value", supplier);
        GeneratedDescriptor desc = descriptor;
        StructuredEncoder structuredEncoder = primitiveEncoder.beginStructure(desc);
        ComposeUtils.checkParameterNotNull("serialDesc", desc);
        // Assumes beginStructure returned a StructuredEncoderImpl; any other encoder type throws
        // ClassCastException.
        StructuredEncoderImpl encoderImpl = (StructuredEncoderImpl) structuredEncoder;
        encoderImpl.encodeIntElement(0, supplier.id, desc);
        encoderImpl.encodeStringElement(desc, 1, supplier.name);
        encoderImpl.encodeStringElement(desc, 2, supplier.shortName);
        structuredEncoder.endStructure(desc);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}
