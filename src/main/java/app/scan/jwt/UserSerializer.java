/*
 * Reads and writes User through kotlinx.serialization as a structure of four required string
 * elements: username, firstName, lastName and email at indexes 0 to 3. deserialize loops over the
 * elements the decoder reports and records each one in its own bit of a mask. It passes the mask
 * to User's checking constructor. serialize writes the four strings in index order. The descriptor
 * entries, the index branches, bits 1, 2, 4 and 8, and childSerializers must be kept in the same
 * order.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class UserSerializer implements GeneratedSerializer {
    public static final UserSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UserSerializer userSerializer = new UserSerializer();
        INSTANCE = userSerializer;
        // The element count of 4 must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.eldaza.partners.scan.model.User", userSerializer, 4);
        // false marks the element as required; none of the four may be omitted.
        generatedDescriptor.addElement("username", false);
        generatedDescriptor.addElement("firstName", false);
        generatedDescriptor.addElement("lastName", false);
        generatedDescriptor.addElement("email", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder primitiveDecoder) {
        ComposeUtils.checkParameterNotNull("decoder", primitiveDecoder);
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder structuredDecoder = primitiveDecoder.beginStructure(desc);
        boolean reading = true;
        int seen = 0;
        String username = null;
        String firstName = null;
        String lastName = null;
        String email = null;
        while (reading) {
            // -1 signals that the decoder has no more elements for this structure.
            int readElementIndex = structuredDecoder.decodeElementIndex(desc);
            if (readElementIndex != -1) {
                if (readElementIndex == 0) {
                    username = structuredDecoder.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (readElementIndex == 1) {
                    firstName = structuredDecoder.decodeStringElement(desc, 1);
                    seen |= 2;
                } else if (readElementIndex == 2) {
                    lastName = structuredDecoder.decodeStringElement(desc, 2);
                    seen |= 4;
                } else if (readElementIndex == 3) {
                    email = structuredDecoder.decodeStringElement(desc, 3);
                    // Bits accumulate with OR, so a key read twice keeps the later value and
                    // leaves the mask unchanged.
                    seen |= 8;
                } else {
                    // An index outside 0 to 3 stops decoding with an error instead of being
                    // ignored.
                    throw new UnknownFieldException(readElementIndex);
                }
            } else {
                reading = false;
            }
        }
        structuredDecoder.endStructure(desc);
        // Unread fields are still null here and their bits are clear, so the constructor throws
        // instead of building a partial User.
        return new User(seen, username, firstName, lastName, email);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringCodec = StringSerializer.INSTANCE;
        // One string serializer per element, in descriptor order.
        return new KSerializer[]{stringCodec, stringCodec, stringCodec, stringCodec};
    }

    @Override
    public final void serialize(Encoder primitiveEncoder, Object obj) {
        User user = (User) obj;
        ComposeUtils.checkParameterNotNull("encoder", primitiveEncoder);
        ComposeUtils.checkParameterNotNull("value", user);
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder structuredEncoder = primitiveEncoder.beginStructure(desc);
        ComposeUtils.checkParameterNotNull("serialDesc", desc);
        CompositeEncoder encoderImpl = structuredEncoder;
        // Written in index order; encodeStringElement is called for every field, including the two
        // name fields.
        encoderImpl.encodeStringElement(desc, 0, user.username);
        encoderImpl.encodeStringElement(desc, 1, user.firstName);
        encoderImpl.encodeStringElement(desc, 2, user.lastName);
        encoderImpl.encodeStringElement(desc, 3, user.email);
        structuredEncoder.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
