/*
 * Converts a createPallet mutation result between JSON and a ScaCreatePallet value, which holds
 * the __typename string and a nested CreatePallet object. fromJson walks the object's fields in
 * whatever order they arrive and hands the nested object to PalletAdapter through an
 * ObjectAdapter. It builds the result only after the field loop ends. toJson writes the same two
 * fields back in a fixed order, and ScaPalletAdapter3 uses this adapter for its scaPallet field.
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
import app.sca.CreatePallet;
import app.sca.ScaCreatePallet;

import java.util.List;

public final class CreatePalletAdapter implements Adapter {
    /**
     * The class keeps no per-call state, so every caller can share this one instance.
     */
    public static final CreatePalletAdapter INSTANCE = new CreatePalletAdapter();
    /**
     * Each name's position is the index that fromJson tests: 0 is __typename and 1 is
     * createPallet, so reordering the list would swap what each branch reads.
     */
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "createPallet"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typename = null;
        CreatePallet createPallet = null;
        while (true) {
            // A field that appears twice overwrites the earlier value, and any index other than 0
            // or 1 ends the loop.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                break;
            } else {
                createPallet = (CreatePallet) new ObjectAdapter(PalletAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            }
        }
        // Both fields are required, so they are checked only after the loop, once every field
        // present has been read.
        ComposeUtils.checkNotNull(typename);
        ComposeUtils.checkNotNull(createPallet);
        return new ScaCreatePallet(typename, createPallet);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // A null value passes the cast and reaches the parameter check below; a value of another
        // type fails the cast with ClassCastException.
        ScaCreatePallet scaCreatePallet = (ScaCreatePallet) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", scaCreatePallet);
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, scaCreatePallet.typeName);
        jsonWriter.name("createPallet");
        new ObjectAdapter(PalletAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, scaCreatePallet.createPallet);
    }
}
