package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;
import app.sca.OnPallet;

import java.util.List;

/**
 * Converts between the fields in RESPONSE_NAMES and an OnPallet. The class name and the model type
 * name differ.
 */
public final class ScannedItemAdapter implements B2.a_2 {
    public static final ScannedItemAdapter INSTANCE = new ScannedItemAdapter();

    /**
     * The case numbers in a() are positions in this list: typename is 0, id is 1, barcode is 2.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
            "__typename",
            "id",
            "barcode"
    });

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String typename = null;
        String id = null;
        String barcode = null;

        // The loop ends only through default, which is reached by any index outside 0..2.
        while (true) {
            int index = reader.T(RESPONSE_NAMES);
            switch (index) {
                case 0:
                    typename = (String) B2.c_2.a.a(reader, customScalarAdapters);
                    break;
                case 1:
                    id = (String) B2.c_2.a.a(reader, customScalarAdapters);
                    break;
                case 2:
                    barcode = (String) B2.c_2.i.a(reader, customScalarAdapters);
                    break;
                default:
                    // barcode is left out of the check, so it reaches OnPallet as null when the
                    // field is absent.
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id);
                    return new OnPallet(typename, id, barcode);
            }
        }
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        OnPallet onPallet = (OnPallet) value;

        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", onPallet);

        writer.e0("__typename");
        B2.c_2.a.b(writer, customScalarAdapters, onPallet.typename);

        writer.e0("id");
        B2.c_2.a.b(writer, customScalarAdapters, onPallet.id);

        writer.e0("barcode");
        B2.c_2.i.b(writer, customScalarAdapters, onPallet.barcode);
    }
}
