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
import generated.ListCodec;
import generated.StringCodec;
import serial.Serializer;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Encodes WhatsNewInfo as a required title string and a required list of strings.
 */
public final class WhatsNewInfoSerializer implements GeneratedClassSerializer {
    public static final WhatsNewInfoSerializer INSTANCE;
    public static final GeneratedDescriptor descriptor;

    static {
        WhatsNewInfoSerializer whatsNewInfoSerializer = new WhatsNewInfoSerializer();
        INSTANCE = whatsNewInfoSerializer;
        // Element 0 is title and element 1 is items. These indices must match the ones used below.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.eldaza.partners.scan.model.WhatsNewInfo", whatsNewInfoSerializer, 2);
        generatedDescriptor.addElement("title", false);
        generatedDescriptor.addElement("items", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(PrimitiveDecoder primitiveDecoder) {
        ComposeUtils.checkParameterNotNull("decoder", primitiveDecoder);
        GeneratedDescriptor desc = descriptor;
        StructuredDecoder structuredDecoder = primitiveDecoder.beginStructure(desc);
        boolean reading = true;
        // Bit 1 marks title and bit 2 marks items. Both are required, which is 3.
        int seen = 0;
        // Holds the list decoded so far, which is passed back to readSerializableElement as the
        // previous value if items repeats.
        Object obj = null;
        String str = null;
        while (reading) {
            int readElementIndex = structuredDecoder.readElementIndex(desc);
            // -1 ends the loop. Elements may arrive in any order.
            if (readElementIndex != -1) {
                if (readElementIndex == 0) {
                    str = structuredDecoder.readStringElement(desc, 0);
                    seen |= 1;
                } else if (readElementIndex == 1) {
                    obj = structuredDecoder.readSerializableElement(desc, 1, new ListCodec(StringCodec.INSTANCE), obj);
                    seen |= 2;
                } else {
                    // Indices above 1 abort decoding.
                    throw new UnknownFieldException(readElementIndex);
                }
            } else {
                reading = false;
            }
        }
        structuredDecoder.endStructure(desc);
        return new WhatsNewInfo(seen, str, (List) obj);
    }

    @Override
    public final Serializer[] childSerializers() {
        StringCodec stringCodec = StringCodec.INSTANCE;
        return new Serializer[]{stringCodec, new ListCodec(stringCodec)};
    }

    @Override
    public final void serialize(PrimitiveEncoder primitiveEncoder, Object obj) {
        WhatsNewInfo whatsNewInfo = (WhatsNewInfo) obj;
        ComposeUtils.checkParameterNotNull("encoder", primitiveEncoder);
        ComposeUtils.checkParameterNotNull("value", whatsNewInfo);
        GeneratedDescriptor desc = descriptor;
        StructuredEncoder structuredEncoder = primitiveEncoder.beginStructure(desc);
        ComposeUtils.checkParameterNotNull("serialDesc", desc);
        // Assumes beginStructure returned a StructuredEncoderImpl, else ClassCastException.
        StructuredEncoderImpl encoderImpl = (StructuredEncoderImpl) structuredEncoder;
        encoderImpl.encodeStringElement(desc, 0, whatsNewInfo.title);
        // The list codec must use the same element serializer as deserialize and childSerializers.
        encoderImpl.encodeSerializableElement(desc, 1, new ListCodec(StringCodec.INSTANCE), whatsNewInfo.items);
        structuredEncoder.endStructure(desc);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}
