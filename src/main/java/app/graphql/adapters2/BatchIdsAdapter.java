package app.graphql.adapters2;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaFindBatchesByIdInput;
import com.google.protobuf.k_2;
import graphql.api.Adapter;
import graphql.api.Adapters;
import graphql.api.CustomScalarAdapters;
import graphql.json.JsonReader;
import graphql.json.JsonWriter;

/**
 * Writes the find-batches-by-id input: a single required list of batch IDs.
 */
public final class BatchIdsAdapter implements Adapter {

    public static final BatchIdsAdapter INSTANCE = new BatchIdsAdapter();

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        throw k_2.m("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // A null value passes this cast and is rejected by the value check below.
        ScaFindBatchesByIdInput input = (ScaFindBatchesByIdInput) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", input);
        writer.name("batchIds");
        // Each ID is written as a plain string.
        Adapters.list(Adapters.stringAdapter).writeList(writer, customScalarAdapters, input.batchIds);
    }
}
