/*
 * Reads an object with a type name and one nested "findAllBatches" object into ScaBatch, and
 * writes it back. The nested object is handled by BatchDataAdapter through an ObjectAdapter. Its
 * result is cast to FindAllBatches, so that adapter must return that type.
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
import kotlin.collections.CollectionsKt;
import app.sca.FindAllBatches;
import app.sca.ScaBatch;

import java.util.List;

public final class FindAllBatchesAdapter implements Adapter {
    public static final FindAllBatchesAdapter INSTANCE = new FindAllBatchesAdapter();

    /**
     * Index 0 and index 1 match the switch cases below.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
            "__typename",
            "findAllBatches"
    });

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String typename = null;
        FindAllBatches findAllBatches = null;

        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            switch (index) {
                case 0:
                    typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // ObjectAdapter opens and closes the nested JSON object around
                    // BatchDataAdapter's own field loop; this field holds a single object, not a
                    // list.
                    findAllBatches = (FindAllBatches) new ObjectAdapter(BatchDataAdapter.INSTANCE, false)
                            .fromJson(reader, customScalarAdapters);
                    break;
                // Both fields are required; if "findAllBatches" is missing, its local is still
                // null when checked here.
                default:
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(findAllBatches);
                    return new ScaBatch(typename, findAllBatches);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ScaBatch scaBatch = (ScaBatch) value;

        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", scaBatch);

        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, scaBatch.typename);

        writer.name("findAllBatches");
        // The same wrapped adapter is used for writing, so the nested shape is the same for
        // reading and writing.
        new ObjectAdapter(BatchDataAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, scaBatch.findAllBatches);
    }
}
