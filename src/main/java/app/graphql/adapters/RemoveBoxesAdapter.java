/*
 * Reads the object holding __typename and a required removeBoxes payload into a ScaBoxRemoveBoxes
 * and writes it back. ScaBoxAdapter reaches it through an ObjectAdapter, and it in turn hands the
 * payload to RemovedBoxesAdapter inside another ObjectAdapter, so each level handles only its own
 * fields.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import app.sca.RemoveBoxes;
import app.sca.ScaBoxRemoveBoxes;
import app.util.ActionTypeUtils;

import java.util.List;

public final class RemoveBoxesAdapter implements Adapter {
    public static final RemoveBoxesAdapter INSTANCE = new RemoveBoxesAdapter();

    /**
     * Index 0 is __typename and 1 is removeBoxes; the switch cases follow this order.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "removeBoxes"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        // Both locals start null so the checks after the loop can detect a field the response
        // omitted.
        String typename = null; RemoveBoxes removeBoxes = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                // There is no NullableAdapter here, so the payload is read as an object and its
                // fields and braces are handled by RemovedBoxesAdapter and ObjectAdapter.
                case 1: removeBoxes = (RemoveBoxes) new ObjectAdapter(RemovedBoxesAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
                default:
                    ComposeUtils.checkNotNull(typename);
                    // Both typename and the payload are required before the result is built.
                    ComposeUtils.checkNotNull(removeBoxes);
                    return new ScaBoxRemoveBoxes(typename, removeBoxes);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ScaBoxRemoveBoxes scaBoxRemoveBoxes = (ScaBoxRemoveBoxes) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", scaBoxRemoveBoxes);

        writer.name("__typename"); Adapters.StringAdapter.toJson(writer, customScalarAdapters, scaBoxRemoveBoxes.typename);
        // Writing nests the payload in its own object, mirroring how it was read.
        writer.name("removeBoxes"); new ObjectAdapter(RemovedBoxesAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, scaBoxRemoveBoxes.removeBoxes);
    }
}
