package app.graphql.adapters;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.ScaCreatePallet;
import app.sca.ScaPalletData;

import java.util.List;

/**
 * Wraps the single "scaPallet" field into ScaPalletData and passes its content to
 * CreatePalletAdapter.
 */
public final class ScaPalletAdapter3 implements B2.a_2 {
    public static final ScaPalletAdapter3 INSTANCE = new ScaPalletAdapter3();
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.singletonList("scaPallet");

    @Override
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ScaCreatePallet scaCreatePallet = null;
        // Reading goes on only while the index is 0, the one entry in RESPONSE_NAMES. Any other
        // index ends the loop, and a repeated field keeps its last value.
        while (reader.T(RESPONSE_NAMES) == 0) {
            scaCreatePallet = (ScaCreatePallet) B2.c_2.c(CreatePalletAdapter.INSTANCE).a(reader, customScalarAdapters);
        }
        // A response without "scaPallet" leaves this null, and it is rejected here.
        ComposeUtils.checkNotNull(scaCreatePallet);
        return new ScaPalletData(scaCreatePallet);
    }

    @Override
    public final void b(F2.e_2 jsonWriter, B2.i_2 customScalarAdapters, Object value) {
        ScaPalletData scaPalletData = (ScaPalletData) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", scaPalletData);
        jsonWriter.e0("scaPallet");
        B2.c_2.c(CreatePalletAdapter.INSTANCE).b(jsonWriter, customScalarAdapters, scaPalletData.scaPallet);
    }
}
