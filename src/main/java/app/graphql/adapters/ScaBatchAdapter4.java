/*
 * Wraps the top-level scaBatch field as BatchData. fromJson reads the single field through
 * FindAllBatchesAdapter, and toJson writes it back under the same name. The list has only one
 * response name, so selectName returning 0 means scaBatch and any other result ends the read.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.BatchData;
import app.sca.ScaBatch;

import java.util.List;

public final class ScaBatchAdapter4 implements Adapter {
    public static final ScaBatchAdapter4 INSTANCE = new ScaBatchAdapter4();
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.singletonList("scaBatch");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ScaBatch scaBatch = null;
        // If scaBatch appears more than once, each pass overwrites the previous value, so the last
        // one is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            scaBatch = (ScaBatch) new ObjectAdapter(FindAllBatchesAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // An absent scaBatch leaves the variable null, and this check runs before BatchData is
        // built.
        ComposeUtils.checkNotNull(scaBatch);
        return new BatchData(scaBatch);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        BatchData batchData = (BatchData) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", batchData);
        jsonWriter.name("scaBatch");
        // The field is written as a nested object through FindAllBatchesAdapter, the same adapter
        // used for reading.
        new ObjectAdapter(FindAllBatchesAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, batchData.scaBatch);
    }
}
