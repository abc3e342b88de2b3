/*
 * Reads and writes JwtTokenHeader for kotlinx.serialization as a structure of three string
 * elements: alg, typ and kid, at indices 0, 1 and 2. The static descriptor defines those elements.
 * deserialize gathers them into a presence mask for the JwtTokenHeader constructor, which enforces
 * presence. serialize writes all three in index order.
 */
package app.scan.jwt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import app.compose.text.ComposeUtils;

import kotlinx.serialization.UnknownFieldException;

public final class JwtTokenHeaderSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor
     * constructor receives it.
     */
    public static final JwtTokenHeaderSerializer INSTANCE = new JwtTokenHeaderSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count of 3 must match the three addElement calls and the index cases handled
        // in deserialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.eldaza.partners.scan.model.JwtToken.JwtTokenHeader", INSTANCE, 3);
        // The false argument marks each element as required, in line with the constructor's full
        // mask of 7.
        generatedDescriptor.addElement("alg", false);
        generatedDescriptor.addElement("typ", false);
        generatedDescriptor.addElement("kid", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, in descriptor order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder primitiveDecoder) {
        ComposeUtils.checkParameterNotNull("decoder", primitiveDecoder);
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder structuredDecoderBeginStructure = primitiveDecoder.beginStructure(generatedDescriptor);
        String alg = null;
        String typ = null;
        String kid = null;
        // The loop runs until decodeElementIndex reports the end of the structure with -1, so
        // elements may arrive in any order.
        boolean decoding = true;
        int seenMask = 0;
        while (decoding) {
            int index = structuredDecoderBeginStructure.decodeElementIndex(generatedDescriptor);
            if (index != -1) {
                if (index == 0) {
                    alg = structuredDecoderBeginStructure.decodeStringElement(generatedDescriptor, 0);
                    // Each element sets its own bit (1, 2 or 4); a repeated element overwrites its
                    // value and leaves the mask unchanged.
                    seenMask |= 1;
                } else if (index == 1) {
                    typ = structuredDecoderBeginStructure.decodeStringElement(generatedDescriptor, 1);
                    seenMask |= 2;
                } else {
                    if (index != 2) {
                        // Any index other than 0, 1 or 2 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    kid = structuredDecoderBeginStructure.decodeStringElement(generatedDescriptor, 2);
                    seenMask |= 4;
                }
            } else {
                decoding = false;
            }
        }
        // The structure is closed before the object is built, so the decoder finishes reading even
        // when the constructor then throws for a missing claim.
        structuredDecoderBeginStructure.endStructure(generatedDescriptor);
        // Presence is checked by the constructor, not here; for example, if only alg was read, the
        // mask is 1 and construction fails.
        return new JwtTokenHeader(seenMask, alg, typ, kid);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder primitiveEncoder, Object obj) {
        JwtTokenHeader jwtTokenHeader = (JwtTokenHeader) obj;
        // The encoder and value are checked after the cast, so a wrong type fails with
        // ClassCastException before any null check runs.
        ComposeUtils.checkParameterNotNull("encoder", primitiveEncoder);
        ComposeUtils.checkParameterNotNull("value", jwtTokenHeader);
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeEncoder structuredEncoderBeginStructure = primitiveEncoder.beginStructure(generatedDescriptor);
        ComposeUtils.checkParameterNotNull("serialDesc", generatedDescriptor);
        CompositeEncoder textStructureEncoder = structuredEncoderBeginStructure;
        // Elements are written by index in descriptor order, and each call must use the same index
        // that deserialize maps back to that field.
        textStructureEncoder.encodeStringElement(generatedDescriptor, 0, jwtTokenHeader.alg);
        textStructureEncoder.encodeStringElement(generatedDescriptor, 1, jwtTokenHeader.typ);
        textStructureEncoder.encodeStringElement(generatedDescriptor, 2, jwtTokenHeader.kid);
        structuredEncoderBeginStructure.endStructure(generatedDescriptor);
    }
}
