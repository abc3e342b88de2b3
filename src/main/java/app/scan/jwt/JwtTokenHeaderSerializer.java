package app.scan.jwt;

import codec.Serializer;
import codec.descriptors.SerialDescriptor;
import codec.PrimitiveDecoder;
import codec.PrimitiveEncoder;
import codec.StructuredDecoder;
import codec.StructuredEncoder;
import codec.internal.GeneratedDescriptor;
import codec.internal.GeneratedSerializer;
import codec.internal.StringSerializer;

import app.compose.text.Intrinsics;
import app.util.TextStructureEncoder;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes JwtTokenHeader as a structure of three string elements.
 */
public final class JwtTokenHeaderSerializer implements GeneratedSerializer {
    public static final JwtTokenHeaderSerializer INSTANCE = new JwtTokenHeaderSerializer();
    public static final GeneratedDescriptor descriptor;

    static {
        // Element order fixes indices 0, 1 and 2 for alg, typ and kid. deserialize, serialize and
        // childSerializers all rely on this order.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.eldaza.partners.scan.model.JwtToken.JwtTokenHeader", INSTANCE, 3);
        generatedDescriptor.addElement("alg", false);
        generatedDescriptor.addElement("typ", false);
        generatedDescriptor.addElement("kid", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element, listed in descriptor order.
        return new Serializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(PrimitiveDecoder primitiveDecoder) {
        Intrinsics.checkParameterNotNull("decoder", primitiveDecoder);
        GeneratedDescriptor generatedDescriptor = descriptor;
        StructuredDecoder structuredDecoderBeginStructure = primitiveDecoder.beginStructure(generatedDescriptor);
        String alg = null;
        String typ = null;
        String kid = null;
        boolean decoding = true;
        // Bit 1 is alg, bit 2 is typ and bit 4 is kid. The JwtTokenHeader constructor requires all
        // three, mask 7.
        int seenMask = 0;
        while (decoding) {
            int index = structuredDecoderBeginStructure.decodeElementIndex(generatedDescriptor);
            // A result of -1 from decodeElementIndex ends the structure.
            if (index != -1) {
                if (index == 0) {
                    alg = structuredDecoderBeginStructure.decodeStringElement(generatedDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    typ = structuredDecoderBeginStructure.decodeStringElement(generatedDescriptor, 1);
                    seenMask |= 2;
                } else {
                    if (index != 2) {
                        // Any index past 2 is an unknown field and aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                    kid = structuredDecoderBeginStructure.decodeStringElement(generatedDescriptor, 2);
                    seenMask |= 4;
                }
            } else {
                decoding = false;
            }
        }
        // endStructure runs before construction, so a missing field is reported only after the
        // whole input has been read.
        structuredDecoderBeginStructure.endStructure(generatedDescriptor);
        return new JwtTokenHeader(seenMask, alg, typ, kid);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(PrimitiveEncoder primitiveEncoder, Object obj) {
        JwtTokenHeader jwtTokenHeader = (JwtTokenHeader) obj;
        Intrinsics.checkParameterNotNull("encoder", primitiveEncoder);
        Intrinsics.checkParameterNotNull("value", jwtTokenHeader);
        GeneratedDescriptor generatedDescriptor = descriptor;
        StructuredEncoder structuredEncoderBeginStructure = primitiveEncoder.beginStructure(generatedDescriptor);
        Intrinsics.checkParameterNotNull("serialDesc", generatedDescriptor);
        // The cast throws ClassCastException if beginStructure returns any other encoder type.
        TextStructureEncoder textStructureEncoder = (TextStructureEncoder) structuredEncoderBeginStructure;
        textStructureEncoder.encodeStringElement(generatedDescriptor, 0, jwtTokenHeader.alg);
        textStructureEncoder.encodeStringElement(generatedDescriptor, 1, jwtTokenHeader.typ);
        textStructureEncoder.encodeStringElement(generatedDescriptor, 2, jwtTokenHeader.kid);
        structuredEncoderBeginStructure.endStructure(generatedDescriptor);
    }
}
