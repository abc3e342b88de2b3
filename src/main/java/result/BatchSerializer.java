package result;

import app.compose.text.ComposeUtils;
import D3.L2_2;
import D3.w0_2;

import L9.S_2;
import L9.d0_2;
import L9.z_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes Batch as three elements: index 0 id, 1 name, 2 boxes. The descriptor, b() and
 * both loops rely on these indexes staying in step.
 */
public final class BatchSerializer implements z_2 {
    public static final BatchSerializer INSTANCE;
    public static final S_2 descriptor;

    static {
        BatchSerializer instance = new BatchSerializer();
        INSTANCE = instance;
        S_2 pluginGeneratedSerialDescriptor = new S_2("com.eldaza.partners.scan.model.result.Batch", instance, 3);
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("name", false);
        // Only boxes is marked true here, matching the decode constructor, which requires just id
        // and name.
        pluginGeneratedSerialDescriptor.k("boxes", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(K9.c_2 decoder) {
        ComposeUtils.checkNotNullParameter("decoder", decoder);
        S_2 desc = descriptor;
        K9.a_2 utfDecoder = decoder.b(desc);
        String id = null;
        boolean readMore = true;
        List list = null;
        String name = null;
        int readElementsBitMask = 0;
        // Reads until index -1. Each element sets its own bit (id 1, name 2, boxes 4), so id plus
        // name gives mask 3. Any index outside 0..2 throws.
        while (readMore) {
            int readIndex = utfDecoder.D(desc);
            if (readIndex == -1) {
                readMore = false;
            } else if (readIndex == 0) {
                id = utfDecoder.v(desc, 0);
                readElementsBitMask |= 1;
            } else if (readIndex == 1) {
                name = utfDecoder.v(desc, 1);
                readElementsBitMask |= 2;
            } else if (readIndex == 2) {
                list = (List) utfDecoder.w(desc, 2, new L9.d_2(BoxSerializer.INSTANCE), list);
                readElementsBitMask |= 4;
            } else {
                throw new UnknownFieldException(readIndex);
            }
        }
        utfDecoder.a(desc);
        return new Batch(readElementsBitMask, id, name, list);
    }

    @Override
    public final I9.b_2[] b() {
        I9.b_2 nullableSerializer = w0_2.o(new L9.d_2(BoxSerializer.INSTANCE));
        return new I9.b_2[]{d0_2.a, d0_2.a, nullableSerializer};
    }

    @Override
    public final void c(K9.d_2 encoder, Object value) {
        Batch batch = (Batch) value;
        ComposeUtils.checkNotNullParameter("encoder", encoder);
        ComposeUtils.checkNotNullParameter("value", batch);
        S_2 desc = descriptor;
        K9.b_2 utfEncoder = encoder.b(desc);
        L2_2 elementEncoder = (L2_2) utfEncoder;
        elementEncoder.x(desc, 0, batch.id);
        elementEncoder.x(desc, 1, batch.name);
        // boxes is written when it is non-null or l(desc) is true; when skipped, decoding gives
        // null boxes.
        if (utfEncoder.l(desc) || batch.boxes != null) {
            utfEncoder.d(desc, 2, new L9.d_2(BoxSerializer.INSTANCE), batch.boxes);
        }
        utfEncoder.a(desc);
    }

    @Override
    public final J9.f_2 d() {
        return descriptor;
    }
}
