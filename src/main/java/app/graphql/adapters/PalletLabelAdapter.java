/*
 * Converts a pallet label object between JSON and a Pallet4 value. The value holds __typename, id,
 * an optional barcode and a content list whose elements TypenameIdValueAdapter decodes one object
 * at a time. fromJson reads the four fields in any order and returns from inside the loop once
 * selectName gives an index outside the list, after checking typename, id and content. toJson
 * writes the fields in list order and sends content through the same ListAdapter and ObjectAdapter
 * stack used for reading.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.Pallet4;

import java.util.ArrayList;
import java.util.List;

public final class PalletLabelAdapter implements Adapter {
    public static final PalletLabelAdapter INSTANCE = new PalletLabelAdapter();
    /**
     * Index 3, content, is handled by the final else branch, so it is read only when selectName
     * returns exactly 3.
     */
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "id", "barcode", "content"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typename = null;
        String id = null;
        String barcode = null;
        ArrayList content = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                barcode = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 3) {
                ComposeUtils.checkNotNull(typename);
                ComposeUtils.checkNotNull(id);
                ComposeUtils.checkNotNull(content);
                return new Pallet4(typename, id, barcode, content);
            } else {
                // ListAdapter reads a JSON array and applies the ObjectAdapter to each element. An
                // empty array gives an empty list, which still passes the check on content.
                content = (ArrayList) new ListAdapter(new ObjectAdapter(TypenameIdValueAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Pallet4 pallet4 = (Pallet4) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", pallet4);
        jsonWriter.name("__typename");
        // One StringAdapter reference is reused for the two required strings, typeName and id.
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(jsonWriter, customScalarAdapters, pallet4.typeName);
        jsonWriter.name("id");
        adapter.toJson(jsonWriter, customScalarAdapters, pallet4.id);
        jsonWriter.name("barcode");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, pallet4.barcode);
        jsonWriter.name("content");
        // content is written without a NullableAdapter, which matches the check that requires it
        // when reading.
        new ListAdapter(new ObjectAdapter(TypenameIdValueAdapter.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, pallet4.content);
    }
}
