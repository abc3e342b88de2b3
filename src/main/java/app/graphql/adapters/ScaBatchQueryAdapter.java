/*
 * Reads the top-level object whose only field is "scaBatch" into BatchData2, handing the nested
 * object to FindBatchesByIdAdapter, and writes it back under the same key.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;
import app.sca.BatchData2;
import app.sca.ScaBatch2;

import java.util.List;

public final class ScaBatchQueryAdapter implements Adapter {
    public static final ScaBatchQueryAdapter INSTANCE = new ScaBatchQueryAdapter();

    /**
     * There is a single name, so selectName yields 0 for "scaBatch" and no other index marks a
     * field.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("scaBatch");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        ScaBatch2 scaBatch = null;

        // Loops while the next matched name is "scaBatch". A repeated key overwrites the earlier
        // value, and the loop ends when no further name matches.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            scaBatch = (ScaBatch2) new ObjectAdapter(FindBatchesByIdAdapter.INSTANCE, false)
                    .fromJson(reader, customScalarAdapters);
        }

        // A response without "scaBatch" leaves the local null at this check.
        ComposeUtils.checkNotNull(scaBatch);
        return new BatchData2(scaBatch);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        BatchData2 batchData2 = (BatchData2) value;

        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", batchData2);

        writer.name("scaBatch");
        // Writes only the key and the nested object; the enclosing object brackets are up to the
        // caller.
        new ObjectAdapter(FindBatchesByIdAdapter.INSTANCE, false)
                .toJson(writer, customScalarAdapters, batchData2.scaBatch);
    }
}
