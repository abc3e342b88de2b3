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
import generated.StringCodec;
import serial.Serializer;

import kotlinx.serialization.UnknownFieldException;

/**
 * Encodes User as a structure of four required string elements: username, firstName, lastName and
 * email.
 */
public final class UserSerializer implements GeneratedClassSerializer {
    public static final UserSerializer INSTANCE;
    public static final GeneratedDescriptor descriptor;

    static {
        UserSerializer userSerializer = new UserSerializer();
        INSTANCE = userSerializer;
        // The addElement order fixes indices 0 to 3, which deserialize, serialize and
        // childSerializers use as they are.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.eldaza.partners.scan.model.User", userSerializer, 4);
        generatedDescriptor.addElement("username", false);
        generatedDescriptor.addElement("firstName", false);
        generatedDescriptor.addElement("lastName", false);
        generatedDescriptor.addElement("email", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(PrimitiveDecoder primitiveDecoder) {
        ComposeUtils.checkParameterNotNull("decoder", primitiveDecoder);
        GeneratedDescriptor desc = descriptor;
        StructuredDecoder structuredDecoder = primitiveDecoder.beginStructure(desc);
        boolean reading = true;
        // Bits 1, 2, 4 and 8 mark username, firstName, lastName and email as read. User needs all
        // four, which is 15.
        int seen = 0;
        String username = null;
        String firstName = null;
        String lastName = null;
        String email = null;
        while (reading) {
            // -1 ends the loop. Elements may come in any order, and a repeated one keeps the last
            // value.
            int readElementIndex = structuredDecoder.readElementIndex(desc);
            if (readElementIndex != -1) {
                if (readElementIndex == 0) {
                    username = structuredDecoder.readStringElement(desc, 0);
                    seen |= 1;
                } else if (readElementIndex == 1) {
                    firstName = structuredDecoder.readStringElement(desc, 1);
                    seen |= 2;
                } else if (readElementIndex == 2) {
                    lastName = structuredDecoder.readStringElement(desc, 2);
                    seen |= 4;
                } else if (readElementIndex == 3) {
                    email = structuredDecoder.readStringElement(desc, 3);
                    seen |= 8;
                } else {
                    // Indices above 3 abort decoding instead of being skipped.
                    throw new UnknownFieldException(readElementIndex);
                }
            } else {
                reading = false;
            }
        }
        structuredDecoder.endStructure(desc);
        return new User(seen, username, firstName, lastName, email);
    }

    @Override
    public final Serializer[] childSerializers() {
        // One string codec per element, in index order.
        StringCodec stringCodec = StringCodec.INSTANCE;
        return new Serializer[]{stringCodec, stringCodec, stringCodec, stringCodec};
    }

    @Override
    public final void serialize(PrimitiveEncoder primitiveEncoder, Object obj) {
        User user = (User) obj;
        ComposeUtils.checkParameterNotNull("encoder", primitiveEncoder);
        ComposeUtils.checkParameterNotNull("value", user);
        GeneratedDescriptor desc = descriptor;
        StructuredEncoder structuredEncoder = primitiveEncoder.beginStructure(desc);
        ComposeUtils.checkParameterNotNull("serialDesc", desc);
        // Requires beginStructure to return a StructuredEncoderImpl; other encoders fail with
        // ClassCastException.
        StructuredEncoderImpl encoderImpl = (StructuredEncoderImpl) structuredEncoder;
        encoderImpl.encodeStringElement(desc, 0, user.username);
        encoderImpl.encodeStringElement(desc, 1, user.firstName);
        encoderImpl.encodeStringElement(desc, 2, user.lastName);
        encoderImpl.encodeStringElement(desc, 3, user.email);
        structuredEncoder.endStructure(desc);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}
