/*
 * Maps an object with __typename and a required setPalletLabelBarcode field to a ScaPallet value
 * and back. SetPalletLabelBarcodeAdapter decodes the nested field and itself hands the optional
 * pallet to PalletAdapter2, so one call here reads three levels of nested JSON objects. fromJson
 * returns from inside the field loop once selectName yields an index outside the two names. toJson
 * writes both fields in list order.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.ScaPallet;
import app.sca.SetPalletLabelBarcode;

import java.util.List;

public final class SetPalletLabelBarcodeDataAdapter implements Adapter {
    public static final SetPalletLabelBarcodeDataAdapter INSTANCE = new SetPalletLabelBarcodeDataAdapter();
    /**
     * Index 0 selects __typename and index 1 selects setPalletLabelBarcode in fromJson.
     */
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "setPalletLabelBarcode"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typename = null;
        SetPalletLabelBarcode setPalletLabelBarcode = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                // Unlike the pallet inside it, setPalletLabelBarcode is required here, so both
                // locals are checked before ScaPallet is built.
                ComposeUtils.checkNotNull(typename);
                ComposeUtils.checkNotNull(setPalletLabelBarcode);
                return new ScaPallet(typename, setPalletLabelBarcode);
            } else {
                // ObjectAdapter opens the nested JSON object, lets SetPalletLabelBarcodeAdapter
                // read its fields, then closes it.
                setPalletLabelBarcode = (SetPalletLabelBarcode) new ObjectAdapter(SetPalletLabelBarcodeAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ScaPallet scaPallet = (ScaPallet) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", scaPallet);
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, scaPallet.typename);
        jsonWriter.name("setPalletLabelBarcode");
        // The field is written through the same ObjectAdapter and SetPalletLabelBarcodeAdapter
        // pair, mirroring fromJson.
        new ObjectAdapter(SetPalletLabelBarcodeAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, scaPallet.setPalletLabelBarcode);
    }
}
