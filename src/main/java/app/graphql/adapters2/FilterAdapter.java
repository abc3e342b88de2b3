/*
 * Serializes the filter input object for GraphQL variables through one shared instance and rejects
 * every read. PageQueryAdapter nests this adapter under the filter key, wrapped in ObjectAdapter,
 * NullableAdapter and PresentAdapter.
 */
package app.graphql.adapters2;

import java.io.IOException;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class FilterAdapter implements Adapter {

    public static final FilterAdapter INSTANCE = new FilterAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // An input type only flows from client to server, so asking to read one fails immediately.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ExceptionHelper.checkNotNull(obj);
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", null);
        throw null;
    }
}
