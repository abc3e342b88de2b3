/*
 * Writes a batch-creation input as GraphQL variables JSON with one required name string. No object
 * braces are opened here, so the caller must wrap the pair. fromJson always throws, since the type
 * is write-only.
 */
package app.graphql.adapters2;

import java.io.IOException;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaCreateBatchInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class NameAdapter implements Adapter {

    public static final NameAdapter INSTANCE = new NameAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Casting first means a foreign type fails with ClassCastException before any check. A
        // null value passes the cast and is stopped by the value check.
        ScaCreateBatchInput input = (ScaCreateBatchInput) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", input);
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, input.name);
    }
}
