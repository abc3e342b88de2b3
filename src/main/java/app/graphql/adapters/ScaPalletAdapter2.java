/*
 * Converts between the top-level object holding one "scaPallet" field and a PalletData, passing
 * the nested value to SetPalletLabelBarcodeDataAdapter through an ObjectAdapter. The read loop
 * continues while selectName returns 0 for scaPallet and ends at the first other result. The write
 * side emits that one field.
 */
package app.graphql.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.ObjectAdapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.compose.text.ComposeUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.sca.PalletData;
import app.sca.ScaPallet;
import app.util.ActionTypeUtils;

import java.util.List;

public final class ScaPalletAdapter2 implements Adapter {
    public static final ScaPalletAdapter2 INSTANCE = new ScaPalletAdapter2();
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf("scaPallet");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ScaPallet scaPallet = null;
        // A repeated scaPallet key is read again and overwrites the previous value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            scaPallet = (ScaPallet) new ObjectAdapter(SetPalletLabelBarcodeDataAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // scaPallet is required, and it is read without NullableAdapter, so there is no null path.
        ComposeUtils.checkNotNull(scaPallet);
        return new PalletData(scaPallet);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PalletData palletData = (PalletData) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", palletData);
        writer.name("scaPallet");
        // Writing uses the same delegate as fromJson, so read and write share one description of
        // the nested object.
        new ObjectAdapter(SetPalletLabelBarcodeDataAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, palletData.scaPallet);
    }
}
