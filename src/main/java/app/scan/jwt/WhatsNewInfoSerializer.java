/*
 * Reads and writes WhatsNewInfo through kotlinx.serialization as a structure of two required
 * elements: title, a string at index 0, and items, a list of strings at index 1. deserialize
 * collects elements into locals while setting bits 1 and 2 of a mask, then hands them to
 * WhatsNewInfo's checking constructor. serialize writes title and then items. The list goes
 * through an ArrayListSerializer over StringSerializer both when reading and when writing.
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class WhatsNewInfoSerializer implements GeneratedSerializer {
    public static final WhatsNewInfoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        WhatsNewInfoSerializer whatsNewInfoSerializer = new WhatsNewInfoSerializer();
        INSTANCE = whatsNewInfoSerializer;
        // Declares two elements; both addElement calls pass false, so neither is optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.eldaza.partners.scan.model.WhatsNewInfo", whatsNewInfoSerializer, 2);
        generatedDescriptor.addElement("title", false);
        generatedDescriptor.addElement("items", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder primitiveDecoder) {
        ComposeUtils.checkParameterNotNull("decoder", primitiveDecoder);
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder structuredDecoder = primitiveDecoder.beginStructure(desc);
        boolean reading = true;
        int seen = 0;
        // Holds the decoded list as an Object until the end, where it is cast to List.
        Object obj = null;
        String str = null;
        while (reading) {
            // -1 means the structure has no more elements.
            int readElementIndex = structuredDecoder.decodeElementIndex(desc);
            if (readElementIndex != -1) {
                if (readElementIndex == 0) {
                    str = structuredDecoder.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (readElementIndex == 1) {
                    // Passes the list decoded so far as the previous value; on the first read it
                    // is null.
                    obj = structuredDecoder.decodeSerializableElement(desc, 1, new ArrayListSerializer(StringSerializer.INSTANCE), obj);
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 fails decoding.
                    throw new UnknownFieldException(readElementIndex);
                }
            } else {
                reading = false;
            }
        }
        structuredDecoder.endStructure(desc);
        // If either element was absent, its local is still null and its bit is clear, so the
        // constructor throws.
        return new WhatsNewInfo(seen, str, (List) obj);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringCodec = StringSerializer.INSTANCE;
        // Lists the element serializers in descriptor order: a string, then a list of strings.
        return new KSerializer[]{stringCodec, new ArrayListSerializer(stringCodec)};
    }

    @Override
    public final void serialize(Encoder primitiveEncoder, Object obj) {
        WhatsNewInfo whatsNewInfo = (WhatsNewInfo) obj;
        ComposeUtils.checkParameterNotNull("encoder", primitiveEncoder);
        ComposeUtils.checkParameterNotNull("value", whatsNewInfo);
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder structuredEncoder = primitiveEncoder.beginStructure(desc);
        ComposeUtils.checkParameterNotNull("serialDesc", desc);
        CompositeEncoder encoderImpl = structuredEncoder;
        encoderImpl.encodeStringElement(desc, 0, whatsNewInfo.title);
        // Builds a fresh ArrayListSerializer over StringSerializer for each call, the same form
        // deserialize uses to read the list back.
        encoderImpl.encodeSerializableElement(desc, 1, new ArrayListSerializer(StringSerializer.INSTANCE), whatsNewInfo.items);
        structuredEncoder.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
