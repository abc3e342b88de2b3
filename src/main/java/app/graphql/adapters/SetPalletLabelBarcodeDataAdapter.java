package app.graphql.adapters;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.ScaPallet;
import app.sca.SetPalletLabelBarcode;

import java.util.List;

/**
 * Builds a ScaPallet from "__typename" and "setPalletLabelBarcode". SetPalletLabelBarcodeAdapter
 * decodes the nested object.
 */
public final class SetPalletLabelBarcodeDataAdapter implements B2.a_2 {
    public static final SetPalletLabelBarcodeDataAdapter INSTANCE = new SetPalletLabelBarcodeDataAdapter();
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "setPalletLabelBarcode"});

    @Override
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typename = null;
        SetPalletLabelBarcode setPalletLabelBarcode = null;
        while (true) {
            // Index 0 is __typename and 1 is setPalletLabelBarcode. Any other index ends the
            // object and returns from inside the loop.
            int index = reader.T(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) B2.c_2.a.a(reader, customScalarAdapters);
            } else if (index != 1) {
                // Both fields are required here. The pallet inside SetPalletLabelBarcode is
                // different: it is not checked and may stay null.
                ComposeUtils.checkNotNull(typename);
                ComposeUtils.checkNotNull(setPalletLabelBarcode);
                return new ScaPallet(typename, setPalletLabelBarcode);
            } else {
                setPalletLabelBarcode = (SetPalletLabelBarcode) B2.c_2.c(SetPalletLabelBarcodeAdapter.INSTANCE).a(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void b(F2.e_2 jsonWriter, B2.i_2 customScalarAdapters, Object value) {
        // The cast runs before the null check. A null value passes the cast and reaches the check,
        // while a value of another type throws ClassCastException first.
        ScaPallet scaPallet = (ScaPallet) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", scaPallet);
        jsonWriter.e0("__typename");
        B2.c_2.a.b(jsonWriter, customScalarAdapters, scaPallet.typename);
        jsonWriter.e0("setPalletLabelBarcode");
        B2.c_2.c(SetPalletLabelBarcodeAdapter.INSTANCE).b(jsonWriter, customScalarAdapters, scaPallet.setPalletLabelBarcode);
    }
}
