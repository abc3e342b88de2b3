/*
 * Reads an object holding __typename and an optional findBatchesById result into a ScaBatch2 and
 * writes it back. When the result is present, it is delegated to BatchConnectionAdapter inside an
 * ObjectAdapter; a JSON null stops at the NullableAdapter wrapper and becomes a null field. Only
 * typename is required.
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

import app.compose.text.ComposeUtils;
import app.sca.FindBatchesById;
import app.sca.ScaBatch2;
import app.util.ActionTypeUtils;

import java.util.List;

public final class FindBatchesByIdAdapter implements Adapter {
    public static final FindBatchesByIdAdapter INSTANCE = new FindBatchesByIdAdapter();

    /**
     * Index 1 is findBatchesById; the switch cases follow this order.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "findBatchesById"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        // findBatchesById stays null both when the field is absent and when it is JSON null, and
        // the two cases cannot be told apart afterwards.
        String typename = null; FindBatchesById findBatchesById = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                // NullableAdapter wraps ObjectAdapter rather than the reverse, so a null value is
                // recognised before any attempt to open a nested object.
                case 1: findBatchesById = (FindBatchesById) new NullableAdapter(new ObjectAdapter(BatchConnectionAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                // Only typename is checked here, so a response lacking findBatchesById still
                // produces a ScaBatch2.
                default:
                    ComposeUtils.checkNotNull(typename);
                    return new ScaBatch2(typename, findBatchesById);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ScaBatch2 scaBatch2 = (ScaBatch2) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", scaBatch2);

        writer.name("__typename"); Adapters.StringAdapter.toJson(writer, customScalarAdapters, scaBatch2.typename);
        // On write, a null findBatchesById is emitted as JSON null; otherwise
        // BatchConnectionAdapter writes its fields inside a nested object.
        writer.name("findBatchesById"); new NullableAdapter(new ObjectAdapter(BatchConnectionAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, scaBatch2.findBatchesById);
    }
}
