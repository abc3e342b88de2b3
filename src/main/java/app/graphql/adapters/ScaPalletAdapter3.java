/*
 * Top-level adapter for the scaPallet field, producing ScaPalletData. Its content is decoded by
 * CreatePalletAdapter, which in turn uses PalletAdapter for the nested createPallet object.
 * fromJson reads the single field, and toJson writes it back under the same name.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.ScaCreatePallet;
import app.sca.ScaPalletData;

import java.util.List;

public final class ScaPalletAdapter3 implements Adapter {
    public static final ScaPalletAdapter3 INSTANCE = new ScaPalletAdapter3();
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.singletonList("scaPallet");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ScaCreatePallet scaCreatePallet = null;
        // With a one-name list, index 0 is the only possible match; any other result ends the
        // loop, and a repeated scaPallet field overwrites the earlier one.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            scaCreatePallet = (ScaCreatePallet) new ObjectAdapter(CreatePalletAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // If the field never appeared, scaCreatePallet is still null at this check, which runs
        // before ScaPalletData is built.
        ComposeUtils.checkNotNull(scaCreatePallet);
        return new ScaPalletData(scaCreatePallet);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ScaPalletData scaPalletData = (ScaPalletData) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", scaPalletData);
        jsonWriter.name("scaPallet");
        // The value is written as a nested object through CreatePalletAdapter, mirroring fromJson.
        new ObjectAdapter(CreatePalletAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, scaPalletData.scaPallet);
    }
}
