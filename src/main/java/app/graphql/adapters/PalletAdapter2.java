/*
 * Maps a pallet object with __typename, id and an optional barcode to a Pallet value and back.
 * fromJson reads the three fields through nested index tests, so they can arrive in any order, and
 * it builds the Pallet only after the field loop ends. toJson writes the fields in list order.
 * SetPalletLabelBarcodeAdapter uses this adapter, behind a NullableAdapter, for its pallet field.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.Pallet;

import java.util.List;

public final class PalletAdapter2 implements Adapter {
    public static final PalletAdapter2 INSTANCE = new PalletAdapter2();
    /**
     * Indexes 0, 1 and 2 of this list select __typename, id and barcode in fromJson.
     */
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "id", "barcode"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typename = null;
        String id = null;
        String barcode = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            // The nested tests read as follows: 0 is __typename, 1 is id, 2 is barcode, and any
            // other index leaves the loop.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        break;
                    }
                    // barcode goes through NullableStringAdapter, so a JSON null is kept as null.
                    barcode = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // typename and id are checked after the loop, but barcode is not, so a pallet without a
        // barcode still builds with a null one.
        ComposeUtils.checkNotNull(typename);
        ComposeUtils.checkNotNull(id);
        return new Pallet(typename, id, barcode);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Pallet pallet = (Pallet) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", pallet);
        jsonWriter.name("__typename");
        // One StringAdapter reference serves both required string fields.
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(jsonWriter, customScalarAdapters, pallet.typename);
        jsonWriter.name("id");
        adapter.toJson(jsonWriter, customScalarAdapters, pallet.id);
        jsonWriter.name("barcode");
        // A null barcode is written as JSON null.
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, pallet.barcode);
    }
}
