package app.graphql.adapters;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.Pallet;
import app.sca.SetPalletLabelBarcode;

import java.util.List;

/**
 * Decodes the setPalletLabelBarcode result: a typename plus a pallet that PalletAdapter2 decodes.
 */
public final class SetPalletLabelBarcodeAdapter implements B2.a_2 {
    public static final SetPalletLabelBarcodeAdapter INSTANCE = new SetPalletLabelBarcodeAdapter();
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "pallet"});

    @Override
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typename = null;
        Pallet pallet = null;
        while (true) {
            int index = reader.T(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) B2.c_2.a.a(reader, customScalarAdapters);
            } else if (index != 1) {
                // Only typename is checked. A response without a pallet still yields a
                // SetPalletLabelBarcode, with a null pallet.
                ComposeUtils.checkNotNull(typename);
                return new SetPalletLabelBarcode(typename, pallet);
            } else {
                pallet = (Pallet) B2.c_2.b(B2.c_2.c(PalletAdapter2.INSTANCE)).a(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void b(F2.e_2 jsonWriter, B2.i_2 customScalarAdapters, Object value) {
        SetPalletLabelBarcode setPalletLabelBarcode = (SetPalletLabelBarcode) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", setPalletLabelBarcode);
        jsonWriter.e0("__typename");
        B2.c_2.a.b(jsonWriter, customScalarAdapters, setPalletLabelBarcode.typename);
        jsonWriter.e0("pallet");
        // The pallet is written through the same wrapping of PalletAdapter2 used for reading, so
        // the two must change together.
        B2.c_2.b(B2.c_2.c(PalletAdapter2.INSTANCE)).b(jsonWriter, customScalarAdapters, setPalletLabelBarcode.pallet);
    }
}
