/*
 * Reads a payload with __typename and an optional removedBatch into a RemoveBatchData and writes
 * it back. When removedBatch is not JSON null, it is delegated to BatchAdapter2, which in turn
 * reads its deleted items through DeletedBatchAdapter. RemoveBatchAdapter uses this class for its
 * removeBatch field.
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
import app.sca.RemoveBatchData;
import app.sca.RemovedBatch;
import app.util.ActionTypeUtils;

import java.util.List;

public final class RemovedBatchAdapter implements Adapter {
    public static final RemovedBatchAdapter INSTANCE = new RemovedBatchAdapter();

    /**
     * Index 0 is __typename and 1 is removedBatch; the switch depends on this order.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "removedBatch"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        // removedBatch is typed as the value BatchAdapter2 produces, so the cast in case 1 matches
        // that adapter's result.
        String typename = null; RemovedBatch removedBatch = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                // A JSON null here yields a RemoveBatchData whose removedBatch is null; for
                // example {"__typename":"X","removedBatch":null} is accepted because only typename
                // is checked.
                case 1: removedBatch = (RemovedBatch) new NullableAdapter(new ObjectAdapter(BatchAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                default:
                    ComposeUtils.checkNotNull(typename);
                    // Only typename is checked, so an absent removedBatch is treated the same as a
                    // null one.
                    return new RemoveBatchData(typename, removedBatch);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        RemoveBatchData removeBatchData = (RemoveBatchData) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", removeBatchData);

        writer.name("__typename"); Adapters.StringAdapter.toJson(writer, customScalarAdapters, removeBatchData.typename);
        // A null removedBatch is written as JSON null; otherwise BatchAdapter2 writes its fields
        // inside a nested object.
        writer.name("removedBatch"); new NullableAdapter(new ObjectAdapter(BatchAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, removeBatchData.removedBatch);
    }
}
