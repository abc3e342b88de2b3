/*
 * Converts between an object holding a type name and a nested "pallet" object and a CreatePallet;
 * the pallet is read and written by PalletLabelAdapter inside an ObjectAdapter. fromJson gathers
 * the two fields by name in any order and then builds the result, while toJson writes __typename
 * first and pallet second. INSTANCE writes no braces of its own, so an enclosing ObjectAdapter
 * supplies them.
 */
package app.graphql.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.ObjectAdapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import app.compose.text.ComposeUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.sca.CreatePallet;
import app.sca.Pallet4;
import app.util.ActionTypeUtils;

import java.util.List;

public final class PalletAdapter implements Adapter {
    public static final PalletAdapter INSTANCE = new PalletAdapter();
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOfAll(new String[]{"__typename", "pallet"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typeName = null;
        Pallet4 pallet4 = null;
        while (true) {
            // A result of 0 selects the type name and 1 selects the pallet; any other value stops
            // reading.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                // The result is held as Pallet4 and stored in CreatePallet's pallet field. toJson
                // later passes that field back to PalletLabelAdapter.
                pallet4 = (Pallet4) new ObjectAdapter(PalletLabelAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else {
                typeName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // Both fields are required, and pallet is not read through NullableAdapter.
        ComposeUtils.checkNotNull(typeName);
        ComposeUtils.checkNotNull(pallet4);
        return new CreatePallet(typeName, pallet4);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        CreatePallet createPallet = (CreatePallet) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", createPallet);
        writer.name("__typename");
        Adapter scalarAdapter = Adapters.StringAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, createPallet.typeName);
        writer.name("pallet");
        new ObjectAdapter(PalletLabelAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, createPallet.pallet);
    }
}
