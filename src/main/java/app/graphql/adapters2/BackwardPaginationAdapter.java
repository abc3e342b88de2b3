package app.graphql.adapters2;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;
import com.google.protobuf.k_2;
import graphql.api.Adapter;
import graphql.api.CustomScalarAdapters;
import graphql.json.JsonReader;
import graphql.json.JsonWriter;

/**
 * Serializes this input type only; read always throws because input types never appear in
 * responses.
 */
public final class BackwardPaginationAdapter implements Adapter {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final BackwardPaginationAdapter INSTANCE = new BackwardPaginationAdapter();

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
