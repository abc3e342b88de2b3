package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import app.sca.OnPallet2;
import app.util.ActionTypeUtils;

import java.util.List;

/**
 * Converts between OnPallet2 and __typename, id and barcode. It is stateless, so INSTANCE is
 * shared.
 */
public final class BarcodeAdapter2 implements B2.a_2 {
    public static final BarcodeAdapter2 INSTANCE = new BarcodeAdapter2();

    /**
     * Positions here are the case numbers in the read switch: 0 is __typename, 1 is id and 2 is
     * barcode.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "id", "barcode"});

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        String typename = null; String id_ = null; String barcode = null;
        while (true) {
            // If a name is seen twice, the later value overwrites the earlier one.
            switch (reader.T(RESPONSE_NAMES)) {
                case 0: typename = (String) B2.c_2.a.a(reader, customScalarAdapters); break;
                case 1: id_ = (String) B2.c_2.a.a(reader, customScalarAdapters); break;
                case 2: barcode = (String) B2.c_2.i.a(reader, customScalarAdapters); break;
                // typename and id_ are required here, while barcode may be null.
                default:
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id_);
                    return new OnPallet2(typename, id_, barcode);
            }
        }
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        OnPallet2 onPallet2 = (OnPallet2) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", onPallet2);

        // Fields are written in the same order and under the same names as RESPONSE_NAMES.
        writer.e0("__typename"); B2.c_2.a.b(writer, customScalarAdapters, onPallet2.typename);
        writer.e0("id"); B2.c_2.a.b(writer, customScalarAdapters, onPallet2.id);
        writer.e0("barcode"); B2.c_2.i.b(writer, customScalarAdapters, onPallet2.barcode);
    }
}
