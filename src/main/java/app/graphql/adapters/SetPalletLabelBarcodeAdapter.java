/*
 * Converts the setPalletLabelBarcode result between JSON and a SetPalletLabelBarcode value: a
 * __typename string plus an optional pallet decoded by PalletAdapter2. fromJson reads both fields
 * in any order and returns from inside the loop once selectName gives an index other than 0 or 1.
 * toJson writes __typename, then pallet. SetPalletLabelBarcodeDataAdapter uses this adapter for
 * its nested field.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.Pallet;
import app.sca.SetPalletLabelBarcode;

import java.util.List;

public final class SetPalletLabelBarcodeAdapter implements Adapter {
    public static final SetPalletLabelBarcodeAdapter INSTANCE = new SetPalletLabelBarcodeAdapter();
    /**
     * Index 0 selects __typename and index 1 selects pallet in fromJson.
     */
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "pallet"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typename = null;
        Pallet pallet = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                // pallet is not checked, so it stays null when the field is missing or JSON null,
                // and the result is built with that null.
                ComposeUtils.checkNotNull(typename);
                return new SetPalletLabelBarcode(typename, pallet);
            } else {
                // NullableAdapter returns null for a JSON null before the ObjectAdapter would try
                // to open an object, so PalletAdapter2 only ever sees real objects.
                pallet = (Pallet) new NullableAdapter(new ObjectAdapter(PalletAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        SetPalletLabelBarcode setPalletLabelBarcode = (SetPalletLabelBarcode) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", setPalletLabelBarcode);
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, setPalletLabelBarcode.typename);
        jsonWriter.name("pallet");
        // When writing, a null pallet becomes JSON null through the same nullable wrapper.
        new NullableAdapter(new ObjectAdapter(PalletAdapter2.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, setPalletLabelBarcode.pallet);
    }
}
