package app.graphql.adapters2;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaSetPalletLabelBarcodeInput;

/**
 * Writes a ScaSetPalletLabelBarcodeInput as an input object. Reading one always throws.
 */
public final class PalletIdInputAdapter implements B2.a_2 {
    public static final PalletIdInputAdapter instance = new PalletIdInputAdapter();

    @Override
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        throw com.google.protobuf.k_2.m("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object obj) {
        ScaSetPalletLabelBarcodeInput value = (ScaSetPalletLabelBarcodeInput) obj;
        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", value);
        writer.e0("palletId");
        // One scalar adapter serves both fields, written in the order palletId, then
        // newPalletLabelBarcode.
        B2.b_2 scalarAdapter = B2.c_2.a;
        scalarAdapter.b(writer, customScalarAdapters, value.palletId);
        writer.e0("newPalletLabelBarcode");
        scalarAdapter.b(writer, customScalarAdapters, value.newPalletLabelBarcode);
    }
}
