/*
 * Top of the batch-removal chain: reads a single scaBatch field into ScaBatchData by delegating to
 * RemoveBatchAdapter, which leads in turn to RemovedBatchAdapter, BatchAdapter2 and
 * DeletedBatchAdapter, and writes the same structure back. It never opens or closes the outermost
 * object itself, so the caller must already have entered it.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import app.sca.ScaBatchData;
import app.sca.ScaBatchRemoveBatch;
import app.util.ActionTypeUtils;

import java.util.List;

public final class ScaBatchAdapter implements Adapter {
    public static final ScaBatchAdapter INSTANCE = new ScaBatchAdapter();

    /**
     * With a single name, only scaBatch maps to 0, and any other selectName result ends the
     * object.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf("scaBatch");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        ScaBatchRemoveBatch scaBatch = null;
        while (true) {
            // An if takes the place of the switch used in the multi-field adapters; the loop
            // continues only while scaBatch is the next listed name.
            if (reader.selectName(RESPONSE_NAMES) != 0) {
                // scaBatch is required, so the result is built only after that field has been
                // read.
                ComposeUtils.checkNotNull(scaBatch);
                return new ScaBatchData(scaBatch);
            } else {
                // ObjectAdapter opens the nested object, RemoveBatchAdapter reads its fields, and
                // the object is closed before the loop asks for the next name.
                scaBatch = (ScaBatchRemoveBatch) new ObjectAdapter(RemoveBatchAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ScaBatchData scaBatchData = (ScaBatchData) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", scaBatchData);

        // Only the field is written; the enclosing braces are the caller's responsibility, as on
        // read.
        writer.name("scaBatch"); new ObjectAdapter(RemoveBatchAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, scaBatchData.scaBatch);
    }
}
