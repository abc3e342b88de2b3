/*
 * Writes a batch-rename input as GraphQL variables JSON: the batchId and newName strings, both
 * always written, in that order. Only name/value pairs are written, so an enclosing adapter
 * supplies the object braces. fromJson always throws because the type is write-only.
 */
package app.graphql.adapters2;

import java.io.IOException;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaRenameBatchInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class BatchRenameAdapter implements Adapter {

    public static final BatchRenameAdapter INSTANCE = new BatchRenameAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ScaRenameBatchInput input = (ScaRenameBatchInput) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", input);
        writer.name("batchId");
        // One StringAdapter reference serves both fields, since both are plain required strings.
        // For example, batchId "b1" and newName "North" yield "batchId":"b1","newName":"North".
        Adapter scalarAdapter = Adapters.StringAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, input.batchId);
        writer.name("newName");
        scalarAdapter.toJson(writer, customScalarAdapters, input.newName);
    }
}
