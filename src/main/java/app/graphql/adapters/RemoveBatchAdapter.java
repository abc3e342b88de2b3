/*
 * Reads the removeBatch result object, its __typename plus a required removeBatch payload, into a
 * ScaBatchRemoveBatch and writes it back. It sits between ScaBatchAdapter, which wraps it in an
 * ObjectAdapter, and RemovedBatchAdapter, which it wraps the same way for the payload. Unlike the
 * optional fields elsewhere, removeBatch is read without a NullableAdapter, so the payload is read
 * as an object.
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
import app.sca.RemoveBatchData;
import app.sca.ScaBatchRemoveBatch;
import app.util.ActionTypeUtils;

import java.util.List;

public final class RemoveBatchAdapter implements Adapter {
    public static final RemoveBatchAdapter INSTANCE = new RemoveBatchAdapter();

    /**
     * Index 0 is __typename and 1 is removeBatch; the switch cases depend on this order.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "removeBatch"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        String typename = null; RemoveBatchData removeBatch = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                // ObjectAdapter opens the nested JSON object, lets RemovedBatchAdapter read its
                // fields and closes it, so this loop resumes at the next sibling name.
                case 1: removeBatch = (RemoveBatchData) new ObjectAdapter(RemovedBatchAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
                default:
                    ComposeUtils.checkNotNull(typename);
                    // Both fields are required here, in contrast to RemovedBatchAdapter, where the
                    // inner removedBatch may be null.
                    ComposeUtils.checkNotNull(removeBatch);
                    return new ScaBatchRemoveBatch(typename, removeBatch);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ScaBatchRemoveBatch scaBatchRemoveBatch = (ScaBatchRemoveBatch) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", scaBatchRemoveBatch);

        writer.name("__typename"); Adapters.StringAdapter.toJson(writer, customScalarAdapters, scaBatchRemoveBatch.typename);
        // The payload is always written as a nested object through the same adapter pair used for
        // reading.
        writer.name("removeBatch"); new ObjectAdapter(RemovedBatchAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, scaBatchRemoveBatch.removeBatch);
    }
}
