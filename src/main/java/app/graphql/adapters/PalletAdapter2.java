package app.graphql.adapters;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.Pallet;

import java.util.List;

/**
 * Reads and writes a Pallet with the fields named in RESPONSE_NAMES. SetPalletLabelBarcodeAdapter
 * uses the single shared INSTANCE for its "pallet" field.
 */
public final class PalletAdapter2 implements B2.a_2 {
    public static final PalletAdapter2 INSTANCE = new PalletAdapter2();
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "id", "barcode"});

    @Override
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typename = null;
        String id = null;
        String barcode = null;
        while (true) {
            // Branch numbers follow the order of RESPONSE_NAMES: 0 is typename, 1 is id and 2 is
            // barcode. Reordering the list without changing the branches reads fields into the
            // wrong variables. Any other index ends the loop.
            int index = reader.T(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        break;
                    }
                    barcode = (String) B2.c_2.i.a(reader, customScalarAdapters);
                } else {
                    id = (String) B2.c_2.a.a(reader, customScalarAdapters);
                }
            } else {
                typename = (String) B2.c_2.a.a(reader, customScalarAdapters);
            }
        }
        // typename and id are required. barcode is not checked, so it stays null when absent. A
        // repeated field keeps its last value.
        ComposeUtils.checkNotNull(typename);
        ComposeUtils.checkNotNull(id);
        return new Pallet(typename, id, barcode);
    }

    @Override
    public final void b(F2.e_2 jsonWriter, B2.i_2 customScalarAdapters, Object value) {
        Pallet pallet = (Pallet) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", pallet);
        jsonWriter.e0("__typename");
        B2.b_2 adapter = B2.c_2.a;
        adapter.b(jsonWriter, customScalarAdapters, pallet.typename);
        jsonWriter.e0("id");
        adapter.b(jsonWriter, customScalarAdapters, pallet.id);
        jsonWriter.e0("barcode");
        B2.c_2.i.b(jsonWriter, customScalarAdapters, pallet.barcode);
    }
}
