package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;
import app.warehouse.input.InstantScalars;

import java.util.List;

/**
 * Converts between the fields in RESPONSE_NAMES and app.sca.Barcode. The type is written fully
 * qualified here.
 */
public final class BarcodeAdapter implements B2.a_2 {
    public static final BarcodeAdapter INSTANCE = new BarcodeAdapter();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
            "__typename",
            "id",
            "barcode",
            "lastModifiedDate"
    });

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String typename = null;
        String id = null;
        String barcode = null;
        // lastModifiedDate uses the adapter obtained from customScalarAdapters for the
        // InstantScalars type, not one of the fixed string adapters.
        G9.p_2 lastModifiedDate = null;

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
                case 3:
                    lastModifiedDate = (G9.p_2) customScalarAdapters.e(InstantScalars.instantAdapter.asType()).a(reader, customScalarAdapters);
                    break;
                default:
                    // lastModifiedDate is checked along with typename and id. Only barcode can
                    // reach the constructor as null.
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id);
                    ComposeUtils.checkNotNull(lastModifiedDate);
                    return new app.sca.Barcode(typename, id, barcode, lastModifiedDate);
            }
        }
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        app.sca.Barcode barcode = (app.sca.Barcode) value;

        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", barcode);

        writer.e0("__typename");
        B2.c_2.a.b(writer, customScalarAdapters, barcode.typename);

        writer.e0("id");
        B2.c_2.a.b(writer, customScalarAdapters, barcode.id);

        writer.e0("barcode");
        B2.c_2.i.b(writer, customScalarAdapters, barcode.barcode);

        // This must use the same InstantScalars type as a(), so the date round-trips through one
        // scalar format.
        writer.e0("lastModifiedDate");
        customScalarAdapters.e(InstantScalars.instantAdapter.asType()).b(writer, customScalarAdapters, barcode.lastModifiedDate);
    }
}
