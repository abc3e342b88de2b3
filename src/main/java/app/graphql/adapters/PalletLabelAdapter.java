package app.graphql.adapters;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.Pallet4;

import java.util.ArrayList;
import java.util.List;

/**
 * Decodes a Pallet4 with an id, an optional barcode and a content list. TypenameIdValueAdapter
 * decodes each element of that list.
 */
public final class PalletLabelAdapter implements B2.a_2 {
    public static final PalletLabelAdapter INSTANCE = new PalletLabelAdapter();
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "id", "barcode", "content"});

    @Override
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typename = null;
        String id = null;
        String barcode = null;
        ArrayList content = null;
        while (true) {
            // Indexes 0 to 3 follow the order of RESPONSE_NAMES, and any other index builds the
            // result. The list and the branch numbers must change together.
            int index = reader.T(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) B2.c_2.a.a(reader, customScalarAdapters);
            } else if (index == 1) {
                id = (String) B2.c_2.a.a(reader, customScalarAdapters);
            } else if (index == 2) {
                barcode = (String) B2.c_2.i.a(reader, customScalarAdapters);
            } else if (index != 3) {
                // typename, id and content are required, and barcode may stay null. An empty
                // content list passes; only a missing list is rejected.
                ComposeUtils.checkNotNull(typename);
                ComposeUtils.checkNotNull(id);
                ComposeUtils.checkNotNull(content);
                return new Pallet4(typename, id, barcode, content);
            } else {
                content = B2.c_2.a(B2.c_2.c(TypenameIdValueAdapter.INSTANCE)).c(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void b(F2.e_2 jsonWriter, B2.i_2 customScalarAdapters, Object value) {
        Pallet4 pallet4 = (Pallet4) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", pallet4);
        jsonWriter.e0("__typename");
        B2.b_2 adapter = B2.c_2.a;
        adapter.b(jsonWriter, customScalarAdapters, pallet4.typename);
        jsonWriter.e0("id");
        adapter.b(jsonWriter, customScalarAdapters, pallet4.id);
        jsonWriter.e0("barcode");
        B2.c_2.i.b(jsonWriter, customScalarAdapters, pallet4.barcode);
        // content is written with the same element adapter that reads it.
        jsonWriter.e0("content");
        B2.c_2.a(B2.c_2.c(TypenameIdValueAdapter.INSTANCE)).e(jsonWriter, customScalarAdapters, pallet4.content);
    }
}
