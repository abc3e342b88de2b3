package app.graphql.adapters2;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;
import com.google.protobuf.k_2;
import graphql.api.Adapter;
import graphql.api.CustomScalarAdapters;
import graphql.json.JsonReader;
import graphql.json.JsonWriter;

/**
 * Input-only adapter: read always throws because input types never appear in responses.
 */
public final class FilterAdapter implements Adapter {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final FilterAdapter INSTANCE = new FilterAdapter();

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        throw k_2.m("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        ExceptionHelper.checkNotNull(obj);
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", null);
        throw null;
    }
}
