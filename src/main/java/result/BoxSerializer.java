package result;

import app.compose.text.ComposeUtils;
import D3.L2_2;

import L9.S_2;
import L9.d0_2;
import L9.z_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes Box as a single element, id at index 0.
 */
public final class BoxSerializer implements z_2 {
    public static final BoxSerializer INSTANCE;
    public static final S_2 descriptor;

    static {
        BoxSerializer instance = new BoxSerializer();
        INSTANCE = instance;
        S_2 pluginGeneratedSerialDescriptor = new S_2("com.eldaza.partners.scan.model.result.Box", instance, 1);
        pluginGeneratedSerialDescriptor.k("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(K9.c_2 decoder) {
        ComposeUtils.checkNotNullParameter("decoder", decoder);
        S_2 desc = descriptor;
        K9.a_2 utfDecoder = decoder.b(desc);
        String id = null;
        boolean readMore = true;
        int readElementsBitMask = 0;
        // Any index other than -1 or 0 throws. Reading id sets the mask to 1, which the Box decode
        // constructor requires.
        while (readMore) {
            int readIndex = utfDecoder.D(desc);
            if (readIndex == -1) {
                readMore = false;
            } else if (readIndex == 0) {
                id = utfDecoder.v(desc, 0);
                readElementsBitMask = 1;
            } else {
                throw new UnknownFieldException(readIndex);
            }
        }
        utfDecoder.a(desc);
        return new Box(readElementsBitMask, id);
    }

    @Override
    public final I9.b_2[] b() {
        // One entry, matching the descriptor's single element; entries must follow element index
        // order.
        return new I9.b_2[]{d0_2.a};
    }

    @Override
    public final void c(K9.d_2 encoder, Object value) {
        Box box = (Box) value;
        ComposeUtils.checkNotNullParameter("encoder", encoder);
        ComposeUtils.checkNotNullParameter("value", box);
        S_2 desc = descriptor;
        K9.b_2 utfEncoder = encoder.b(desc);
        ((L2_2) utfEncoder).x(desc, 0, box.id);
        utfEncoder.a(desc);
    }

    @Override
    public final J9.f_2 d() {
        return descriptor;
    }
}
