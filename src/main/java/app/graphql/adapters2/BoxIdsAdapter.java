package app.graphql.adapters2;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaRemoveBoxesInput;
import com.google.protobuf.k_2;
import graphql.api.Adapter;
import graphql.api.Adapters;
import graphql.api.CustomScalarAdapters;
import graphql.json.JsonReader;
import graphql.json.JsonWriter;

/**
 * Writes the remove-boxes input: a single required list of box IDs.
 */
public final class BoxIdsAdapter implements Adapter {

    public static final BoxIdsAdapter INSTANCE = new BoxIdsAdapter();

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        throw k_2.m("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // A null value passes this cast and is rejected by the value check below.
        ScaRemoveBoxesInput input = (ScaRemoveBoxesInput) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", input);
        writer.name("boxIds");
        // Each ID is written as a plain string.
        Adapters.list(Adapters.stringAdapter).writeList(writer, customScalarAdapters, input.boxIds);
    }
}
