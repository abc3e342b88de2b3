package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import app.sca.Pallet3;
import app.util.ActionTypeUtils;
import app.warehouse.input.InstantScalars;

import java.util.List;

/**
 * Works like BarcodeAdapter2 but builds Pallet3 and adds lastModifiedDate.
 */
public final class BarcodeLastModifiedAdapter implements B2.a_2 {
    public static final BarcodeLastModifiedAdapter INSTANCE = new BarcodeLastModifiedAdapter();

    /**
     * Case 3 reads lastModifiedDate, the fourth entry, so a new name needs both a list entry and a
     * matching case.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "id", "barcode", "lastModifiedDate"});

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        String typename = null; String id_ = null; String barcode = null; G9.p_2 lastModifiedDate = null;
        while (true) {
            switch (reader.T(RESPONSE_NAMES)) {
                case 0: typename = (String) B2.c_2.a.a(reader, customScalarAdapters); break;
                case 1: id_ = (String) B2.c_2.a.a(reader, customScalarAdapters); break;
                case 2: barcode = (String) B2.c_2.i.a(reader, customScalarAdapters); break;
                // lastModifiedDate goes through the adapter that customScalarAdapters supplies for
                // the InstantScalars type. The write side uses the same lookup, so both must
                // change together.
                case 3: lastModifiedDate = (G9.p_2) customScalarAdapters.e(InstantScalars.instantAdapter.type()).a(reader, customScalarAdapters); break;
                default:
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id_);
                    // Unlike deletedDate in other adapters, lastModifiedDate is required here
                    // alongside typename and id_. barcode may be null.
                    ComposeUtils.checkNotNull(lastModifiedDate);
                    return new Pallet3(typename, id_, barcode, lastModifiedDate);
            }
        }
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        Pallet3 pallet3 = (Pallet3) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", pallet3);

        writer.e0("__typename"); B2.c_2.a.b(writer, customScalarAdapters, pallet3.typename);
        writer.e0("id"); B2.c_2.a.b(writer, customScalarAdapters, pallet3.id);
        writer.e0("barcode"); B2.c_2.i.b(writer, customScalarAdapters, pallet3.barcode);
        writer.e0("lastModifiedDate"); customScalarAdapters.e(InstantScalars.instantAdapter.type()).b(writer, customScalarAdapters, pallet3.lastModifiedDate);
    }
}
