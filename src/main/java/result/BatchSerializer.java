/*
 * Converts Batch to and from kotlinx.serialization formats through one shared instance and a
 * static descriptor that names three elements, with only boxes optional. deserialize loops over
 * the element indexes the decoder reports and records each element it sees as a bit. It then hands
 * that mask to Batch's bitmask constructor, which decides whether required fields are missing.
 * serialize always writes id and name, and writes boxes only under the condition noted below.
 */
package result;

import app.compose.text.ComposeUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes Batch as three elements: index 0 id, 1 name, 2 boxes. The descriptor, childSerializers() and
 * both loops rely on these indexes staying in step.
 */
public final class BatchSerializer implements GeneratedSerializer {
    public static final BatchSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BatchSerializer instance = new BatchSerializer();
        INSTANCE = instance;
        // The descriptor is built once in the static block, after INSTANCE is set, because it is
        // given the serializer itself. The order of the addElement calls fixes the indexes 0, 1
        // and 2.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.eldaza.partners.scan.model.result.Batch", instance, 3);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        // The true flag marks boxes as optional, matching Batch treating bit 4 as the only bit
        // that may be unset.
        pluginGeneratedSerialDescriptor.addElement("boxes", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ComposeUtils.checkNotNullParameter("decoder", decoder);
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder utfDecoder = decoder.beginStructure(desc);
        String id = null;
        boolean readMore = true;
        List list = null;
        String name = null;
        int readElementsBitMask = 0;
        while (readMore) {
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure; any index above 2
            // falls through to UnknownFieldException.
            int readIndex = utfDecoder.decodeElementIndex(desc);
            if (readIndex == -1) {
                readMore = false;
            } else if (readIndex == 0) {
                // A repeated element overwrites the earlier value and sets the same bit again.
                id = utfDecoder.decodeStringElement(desc, 0);
                readElementsBitMask |= 1;
            } else if (readIndex == 1) {
                name = utfDecoder.decodeStringElement(desc, 1);
                readElementsBitMask |= 2;
            } else if (readIndex == 2) {
                // The current list is passed as the previous value, so a repeated boxes element is
                // decoded with the earlier list on hand. A null in the input gives a null list but
                // still sets bit 4.
                list = (List) utfDecoder.decodeNullableSerializableElement(desc, 2, new ArrayListSerializer(BoxSerializer.INSTANCE), list);
                readElementsBitMask |= 4;
            } else {
                throw new UnknownFieldException(readIndex);
            }
        }
        utfDecoder.endStructure(desc);
        // Input with only id and name leaves the mask at 3, so Batch gets null boxes. Input with
        // only id leaves 1, and Batch throws for the missing name.
        return new Batch(readElementsBitMask, id, name, list);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The list serializer is wrapped as nullable because boxes may hold null. The array order
        // must match indexes 0, 1 and 2.
        KSerializer nullableSerializer = BuiltinSerializersKt.getNullable(new ArrayListSerializer(BoxSerializer.INSTANCE));
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, nullableSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Batch batch = (Batch) value;
        ComposeUtils.checkNotNullParameter("encoder", encoder);
        ComposeUtils.checkNotNullParameter("value", batch);
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder utfEncoder = encoder.beginStructure(desc);
        CompositeEncoder elementEncoder = utfEncoder;
        elementEncoder.encodeStringElement(desc, 0, batch.id);
        elementEncoder.encodeStringElement(desc, 1, batch.name);
        // boxes is written when it is non-null or the format encodes defaults; when skipped, decoding gives
        // null boxes.
        if (utfEncoder.shouldEncodeElementDefault(desc, 2) || batch.boxes != null) {
            utfEncoder.encodeNullableSerializableElement(desc, 2, new ArrayListSerializer(BoxSerializer.INSTANCE), batch.boxes);
        }
        utfEncoder.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
