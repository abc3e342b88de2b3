/*
 * Reads an object holding a type name and a list of batches into FindBatchesById, and writes it
 * back. Each list element goes through BatchAdapter wrapped in ObjectAdapter, so the full Batch
 * field rules apply to every entry.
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

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;
import app.sca.FindBatchesById;

import java.util.ArrayList;
import java.util.List;

public final class BatchConnectionAdapter implements Adapter {
    public static final BatchConnectionAdapter INSTANCE = new BatchConnectionAdapter();

    /**
     * Index 0 and index 1 match the case labels in fromJson.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
            "__typename",
            "batches"
    });

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String typename = null;
        ArrayList batches = null;

        // The loop ends only through the default branch, after selectName finds no further name
        // from the list.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            switch (index) {
                case 0:
                    typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // A fresh ListAdapter and ObjectAdapter are built on each call around the
                    // shared BatchAdapter singleton.
                    batches = (ArrayList) new ListAdapter(new ObjectAdapter(BatchAdapter.INSTANCE, false))
                            .fromJson(reader, customScalarAdapters);
                    break;
                // Both fields are required. An empty batches array passes, while a missing one
                // leaves the local null for this check.
                default:
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(batches);
                    return new FindBatchesById(typename, batches);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        FindBatchesById findBatchesById = (FindBatchesById) value;

        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", findBatchesById);

        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, findBatchesById.typename);

        writer.name("batches");
        // Elements are written in list order through BatchAdapter.toJson, which emits each batch's
        // fields in its own response-name order.
        new ListAdapter(new ObjectAdapter(BatchAdapter.INSTANCE, false))
                .toJson(writer, customScalarAdapters, findBatchesById.batches);
    }
}
