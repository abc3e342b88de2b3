/*
 * Converts Box to and from kotlinx.serialization formats as a structure with one element, id at
 * index 0. deserialize reads element indexes until the decoder reports the end, notes whether id
 * appeared, and passes that flag to Box's bitmask constructor. serialize writes id
 * unconditionally. One instance and one descriptor are built in the static block and shared by all
 * calls.
 */
package result;

import app.compose.text.ComposeUtils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class BoxSerializer implements GeneratedSerializer {
    public static final BoxSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BoxSerializer instance = new BoxSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.eldaza.partners.scan.model.result.Box", instance, 1);
        // The false flag marks id as not optional in the descriptor. Box's constructor enforces
        // this by throwing when bit 1 is unset.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ComposeUtils.checkNotNullParameter("decoder", decoder);
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder utfDecoder = decoder.beginStructure(desc);
        String id = null;
        boolean readMore = true;
        int readElementsBitMask = 0;
        while (readMore) {
            int readIndex = utfDecoder.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE; any index other than 0 throws
            // UnknownFieldException.
            if (readIndex == -1) {
                readMore = false;
            } else if (readIndex == 0) {
                id = utfDecoder.decodeStringElement(desc, 0);
                // Plain assignment instead of OR is enough because id is the only element. A
                // repeated id keeps the last value read.
                readElementsBitMask = 1;
            } else {
                throw new UnknownFieldException(readIndex);
            }
        }
        utfDecoder.endStructure(desc);
        // Empty input leaves the mask at 0, which Box rejects with MissingFieldException.
        return new Box(readElementsBitMask, id);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Box box = (Box) value;
        ComposeUtils.checkNotNullParameter("encoder", encoder);
        ComposeUtils.checkNotNullParameter("value", box);
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder utfEncoder = encoder.beginStructure(desc);
        utfEncoder.encodeStringElement(desc, 0, box.id);
        utfEncoder.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
