/*
 * Writes a batch-lookup input as GraphQL variables JSON with a single batchIds field holding a
 * list of strings. The pair is written without opening an object, so the caller must wrap it.
 * Reading is rejected with IllegalStateException.
 */
package app.graphql.adapters2;

import java.io.IOException;
import com.apollographql.apollo3.api.ListAdapter;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaFindBatchesByIdInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class BatchIdsAdapter implements Adapter {

    public static final BatchIdsAdapter INSTANCE = new BatchIdsAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ScaFindBatchesByIdInput input = (ScaFindBatchesByIdInput) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", input);
        writer.name("batchIds");
        // ListAdapter turns the list into a JSON array and sends each element through
        // StringAdapter, so an empty list becomes []. A new ListAdapter is built on every call.
        new ListAdapter(Adapters.StringAdapter).toJson(writer, customScalarAdapters, input.batchIds);
    }
}
