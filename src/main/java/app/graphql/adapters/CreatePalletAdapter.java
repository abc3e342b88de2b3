package app.graphql.adapters;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.CreatePallet;
import app.sca.ScaCreatePallet;

import java.util.List;

/**
 * Decodes a ScaCreatePallet from "__typename" and "createPallet". PalletAdapter decodes the nested
 * object.
 */
public final class CreatePalletAdapter implements B2.a_2 {
    public static final CreatePalletAdapter INSTANCE = new CreatePalletAdapter();
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "createPallet"});

    @Override
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typename = null;
        CreatePallet createPallet = null;
        while (true) {
            int index = reader.T(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) B2.c_2.a.a(reader, customScalarAdapters);
            } else if (index != 1) {
                // Any index other than 0 or 1 leaves the loop. The checks below run only after
                // every field has been read.
                break;
            } else {
                createPallet = (CreatePallet) B2.c_2.c(PalletAdapter.INSTANCE).a(reader, customScalarAdapters);
            }
        }
        // Both fields are required, so a response lacking createPallet is rejected rather than
        // returned partly filled.
        ComposeUtils.checkNotNull(typename);
        ComposeUtils.checkNotNull(createPallet);
        return new ScaCreatePallet(typename, createPallet);
    }

    @Override
    public final void b(F2.e_2 jsonWriter, B2.i_2 customScalarAdapters, Object value) {
        ScaCreatePallet scaCreatePallet = (ScaCreatePallet) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", scaCreatePallet);
        jsonWriter.e0("__typename");
        // On this model the typename field is spelled typeName.
        B2.c_2.a.b(jsonWriter, customScalarAdapters, scaCreatePallet.typeName);
        jsonWriter.e0("createPallet");
        B2.c_2.c(PalletAdapter.INSTANCE).b(jsonWriter, customScalarAdapters, scaCreatePallet.createPallet);
    }
}
