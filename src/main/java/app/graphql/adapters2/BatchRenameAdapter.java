package app.graphql.adapters2;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaRenameBatchInput;
import com.google.protobuf.k_2;
import graphql.api.Adapter;
import graphql.api.Adapters;
import graphql.api.CustomScalarAdapters;
import graphql.api.ScalarAdapter;
import graphql.json.JsonReader;
import graphql.json.JsonWriter;

/**
 * Writes the rename-batch input: batchId, then newName, both required; read always throws.
 */
public final class BatchRenameAdapter implements Adapter {

    public static final BatchRenameAdapter INSTANCE = new BatchRenameAdapter();

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        throw k_2.m("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // A null value passes this cast and is rejected by the value check below.
        ScaRenameBatchInput input = (ScaRenameBatchInput) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", input);
        writer.name("batchId");
        // One string adapter serves both fields.
        ScalarAdapter scalarAdapter = Adapters.stringAdapter;
        scalarAdapter.write(writer, customScalarAdapters, input.batchId);
        writer.name("newName");
        scalarAdapter.write(writer, customScalarAdapters, input.newName);
    }
}
