/*
 * Converts between the JSON of an object with __typename and id and a ShippedBox value, using the
 * same read loop as BatchIdAdapter. ShippedBoxesDataAdapter applies it to each element of the
 * shippedBoxes array, so one call handles one list element.
 */
package app.graphql.adapters;

import java.io.IOException;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;

import java.util.List;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.sca.ShippedBox;

public final class BatchIdDataAdapter implements Adapter {

    public static final BatchIdDataAdapter INSTANCE = new BatchIdDataAdapter();
    /**
     * Index 0 is __typename and index 1 is id, matching the case labels below.
     */
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"__typename","id"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String pTypename = null;
        String pId = null;
        // Each listed name overwrites its variable, so a name that appears twice keeps its last
        // value. Any other selectName result returns from inside the loop.
        while (true) {
            switch (reader.selectName(RESPONSE_FIELDS)) {
                case 0:
                    pTypename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    pId = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Both strings are required, and they are checked only once reading ends,
                    // because the fields may come in either order.
                    ComposeUtils.checkNotNull(pTypename);
                    ComposeUtils.checkNotNull(pId);
                    return new ShippedBox(pTypename, pId);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writerContinuation, CustomScalarAdapters customScalarAdapters, Object gsonClient) throws IOException {
        // The cast to ShippedBox happens before the null check, so a value of another type fails
        // at the cast.
        ShippedBox shippedBox = (ShippedBox) gsonClient;
        ComposeUtils.checkNotNullParameter("writer", writerContinuation);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", shippedBox);
        writerContinuation.name("__typename");
        Adapters.StringAdapter.toJson(writerContinuation, customScalarAdapters, shippedBox.typename);
        writerContinuation.name("id");
        Adapters.StringAdapter.toJson(writerContinuation, customScalarAdapters, shippedBox.id);
    }
}
