package app.graphql.adapters2;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaRemoveBatchInput;
import com.google.protobuf.k_2;
import graphql.api.Adapter;
import graphql.api.Adapters;
import graphql.api.CustomScalarAdapters;
import graphql.json.JsonReader;
import graphql.json.JsonWriter;

/**
 * Writes the remove-batch input: a single required batchId string; read always throws.
 */
public final class BatchIdAdapter implements Adapter {

    public static final BatchIdAdapter INSTANCE = new BatchIdAdapter();

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        throw k_2.m("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // A null value passes this cast and is rejected by the value check below.
        ScaRemoveBatchInput input = (ScaRemoveBatchInput) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", input);
        writer.name("batchId");
        Adapters.stringAdapter.write(writer, customScalarAdapters, input.batchId);
    }
}
